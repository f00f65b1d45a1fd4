// Stand-in for the game's StructureWorldAccess.
package net.minecraft;

public interface class_5281 extends class_1936 {
}
