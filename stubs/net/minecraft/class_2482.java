// Stand-in for the game's SlabBlock.
package net.minecraft;

/**
 * Only type, waterlogging and shapes here; the game's SlabBlock also handles placement, merging
 * and water.
 */
public class class_2482 extends class_2248 {
    public static final class_2754<class_2771> field_11501 = class_2741.field_12485;
    public static final class_2746 field_11502 = class_2741.field_12508;
    static final class_265 TOP_SHAPE = method_9541(0, 8, 0, 16, 16, 16);
    static final class_265 BOTTOM_SHAPE = method_9541(0, 0, 0, 16, 8, 16);

    public class_2482(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11501, field_11502);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(field_11501)) {
            case field_12682 -> class_259.method_1077();
            case field_12679 -> TOP_SHAPE;
            default -> BOTTOM_SHAPE;
        };
    }
}
