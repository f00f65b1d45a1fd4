// Stand-in for the game's ConfiguredFeature: generating records its name and position in the world.
package net.minecraft;

public class class_2975<FC, F> {
    private final String name;

    class_2975(String name) {
        this.name = name;
    }

    public boolean method_12862(class_5281 world, class_2794 chunkGenerator, class_5819 random, class_2338 pos) {
        // Always true here, since it only adds to a list; the game returns whether the feature was
        // placed.
        return ((class_3218) world).features.add(name + "@" + pos);
    }
}
