// Stand-in for the game's FluidState: a fluid and its level.
package net.minecraft;

public record class_3610(class_3611 method_15772, int method_15761) {
    public boolean method_15767(class_6862<class_3611> tag) {
        return tag.values.contains(class_2378.field_11154.method_10221(method_15772));
    }
}
