// Stand-in for the game's Properties.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12512 = new class_2746("snowy");
    public static final class_2754<class_2771> field_12485 = new class_2754<>("type", class_2771.class);
    public static final class_2746 field_12508 = new class_2746("waterlogged");
    public static final class_2754<class_2760> field_12518 = new class_2754<>("half", class_2760.class);
    public static final class_2758 field_12536 = new class_2758("layers", 1, 8);
}
