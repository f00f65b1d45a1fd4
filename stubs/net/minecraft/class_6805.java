// Stand-in for the game's NetherConfiguredFeatures.
package net.minecraft;

public class class_6805 {
    public static final class_6880<class_2975<?, ?>> field_35825 = feature("crimson_forest_vegetation_bonemeal");
    public static final class_6880<class_2975<?, ?>> field_35828 = feature("warped_forest_vegetation_bonemeal");
    public static final class_6880<class_2975<?, ?>> field_35830 = feature("nether_sprouts_bonemeal");
    public static final class_6880<class_2975<?, ?>> field_35832 = feature("twisting_vines_bonemeal");

    private static class_6880<class_2975<?, ?>> feature(String name) {
        return new class_6880<>(new class_2975<>(name));
    }
}
