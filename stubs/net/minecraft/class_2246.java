// Stand-in for the game's Blocks: those the mod names or builds on.
package net.minecraft;

public class class_2246 {
    private static final class_4970.class_2251 OPAQUE = new class_4970.class_2251(true);
    private static final class_4970.class_2251 CLEAR = new class_4970.class_2251(false);

    public static final class_2248 field_10124 = register("air", new class_2248(CLEAR));
    public static final class_2248 field_10566 = register("dirt", new class_2248(OPAQUE));
    public static final class_2248 field_10219 = register("grass_block", new class_2372(OPAQUE));
    /**
     * Mycelium is a class_2372 here; the game gives it its own MyceliumBlock.
     */
    public static final class_2248 field_10402 = register("mycelium", new class_2372(OPAQUE));
    public static final class_2248 field_10477 = register("snow", new class_2488(CLEAR));
    public static final class_2248 field_10382 = register("water", new class_2248(CLEAR) {
        @Override
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    });
    public static final class_2248 field_10515 = register("netherrack", new class_2248(OPAQUE));
    /**
     * Plain blocks here; the game's NyliumBlock decays to netherrack and takes bone meal.
     */
    public static final class_2248 field_22120 = register("crimson_nylium", new class_2248(OPAQUE));
    public static final class_2248 field_22113 = register("warped_nylium", new class_2248(OPAQUE));

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_2378.field_11146, new class_2960(name), block);
    }
}
