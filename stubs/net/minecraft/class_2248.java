// Stand-in for the game's Block: its default state holds each property at its first value.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState;

    /**
     * Here the default state always holds each property's first value; the game lets a block
     * choose its own with setDefaultState.
     */
    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        builder.properties.forEach(property -> values.put(property, property.values.get(0)));
        defaultState = new class_2680(this, values);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2680 method_34725(class_2680 state) {
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>(defaultState.values);
        values.replaceAll((property, value) -> state.values.getOrDefault(property, value));
        return new class_2680(this, values);
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }
}
