// Stand-in for the game's AbstractBlock, with the defaults of the methods the mod overrides.
package net.minecraft;

public abstract class class_4970 {
    private static final class_265 EMPTY = new class_265(0, 0, 0, 0, 0, 0);
    final class_2251 settings;
    class_1792 item;

    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public boolean method_9526(class_2680 state) {
        return false;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The game's default is a full cube for every block.
        return settings.opaque ? class_259.method_1077() : EMPTY;
    }

    public boolean method_9616(class_2680 state, class_1750 context) {
        // The game also lets other replaceable states be replaced.
        return state.method_26215();
    }

    public class_1792 method_8389() {
        return item;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return false;
    }

    public static class class_2251 {
        final boolean opaque;

        // Stand-in only: the game's settings start from a material.
        public class_2251(boolean opaque) {
            this.opaque = opaque;
        }

        public static class_2251 method_9630(class_4970 block) {
            return new class_2251(block.settings.opaque);
        }
    }
}
