// Stand-in for the game's BlockTags.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_29823 = class_6862.method_40092(class_2378.field_25105, new class_2960("snow"));
}
