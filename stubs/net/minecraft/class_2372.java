// Stand-in for the game's GrassBlock (grass block and mycelium); growth is recorded in the world.
package net.minecraft;

public class class_2372 extends class_2248 {
    public class_2372(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12512);
    }

    public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) {
        return world.method_8320(pos.method_10084()).method_26215();
    }

    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Only records the request, whereas the game places plants nearby.
        world.features.add("grass_growth@" + pos.method_10084());
    }
}
