// Stand-in for the game's WallBlock: a post.
package net.minecraft;

/**
 * A post only; the game's WallBlock also tracks up and four side connections.
 */
public class class_2544 extends class_2248 {
    public static final class_2746 field_22160 = class_2741.field_12508;

    public class_2544(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_22160);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9541(4, 0, 4, 12, 16, 12);
    }
}
