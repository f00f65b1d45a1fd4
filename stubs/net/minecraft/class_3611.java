// Stand-in for the game's Fluid.
package net.minecraft;

public class class_3611 {
    private final class_3610 defaultState;
    private final int tickRate;

    class_3611(int level, int tickRate) {
        this.defaultState = new class_3610(this, level);
        this.tickRate = tickRate;
    }

    public int method_15789(class_4538 world) {
        // The world is ignored.
        return tickRate;
    }

    public class_3610 method_15785() {
        return defaultState;
    }
}
