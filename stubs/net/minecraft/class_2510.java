// Stand-in for the game's StairsBlock: only its half and waterlogging, shaped as the half it fills.
package net.minecraft;

public class class_2510 extends class_2248 {
    public static final class_2754<class_2760> field_11572 = class_2741.field_12518;
    public static final class_2746 field_11573 = class_2741.field_12508;

    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11572, field_11573);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Slab-shaped here, while game stairs also have a step.
        return state.method_11654(field_11572) == class_2760.field_12619 ? class_2482.TOP_SHAPE : class_2482.BOTTOM_SHAPE;
    }
}
