// Stand-in for the game's SideShapeType.
package net.minecraft;

public enum class_5431 {
    /**
     * One constant only; the game's SideShapeType has three.
     */
    field_25822
}
