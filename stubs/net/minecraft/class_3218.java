// Stand-in for the game's ServerWorld: air wherever nothing was set, and one light level for the whole world.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 implements class_5281 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final class_3215 chunkManager = new class_3215();
    public int light = 15;
    public final List<class_2338> fluidTicks = new ArrayList<>();
    public final List<String> features = new ArrayList<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored, whereas the game runs neighbour updates for them.
        states.put(pos, state);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public int method_22339(class_2338 pos) {
        return light;
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        // Only the position is kept; the delay is dropped.
        fluidTicks.add(pos);
    }

    public class_3215 method_14178() {
        return chunkManager;
    }
}
