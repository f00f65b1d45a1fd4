// Stand-in for the game's BlockState: a block and a value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class class_2680 {
    private final class_2248 block;
    final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.values.contains(class_2378.field_11146.method_10221(block));
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property.name + " is not a property of " + this);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        method_11654(property);
        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new class_2680(block, copy);
    }

    public class_3610 method_26227() {
        return block.method_9545(this);
    }

    public boolean method_30368(class_1922 world, class_2338 pos, class_2350 direction, class_5431 shapeType) {
        // The shape type is ignored, so a side counts only when the whole face is covered.
        return block.method_9530(this, world, pos, null).covers(direction);
    }

    public boolean method_26216(class_1922 world, class_2338 pos) {
        return block.settings.opaque && block.method_9530(this, world, pos, null).equals(class_259.method_1077());
    }

    public int method_26193(class_1922 world, class_2338 pos) {
        // Opaque full cubes give 15 and every other state 0, whereas the game also gives 1 to
        // states that are not translucent.
        return method_26216(world, pos) ? 15 : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 state && block == state.block && values.equals(state.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(block, values);
    }

    @Override
    public String toString() {
        String id = String.valueOf(class_2378.field_11146.method_10221(block));
        return values.isEmpty() ? id : id + values.entrySet().stream().map(e -> e.getKey().name + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]"));
    }
}
