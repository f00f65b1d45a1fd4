// Stand-in for the game's BooleanProperty.
package net.minecraft;

import java.util.List;

public class class_2746 extends class_2769<Boolean> {
    class_2746(String name) {
        super(name, List.of(false, true));
    }
}
