// Stand-in for the game's VoxelShape: one box, in block units.
package net.minecraft;

/**
 * One box only, whereas the game's shapes can join many boxes.
 */
public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    boolean covers(class_2350 side) {
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        int axis = side.method_10166().ordinal();
        for (int i = 0; i < 3; i++) {
            if (i != axis && (min[i] > 0 || max[i] < 1)) return false;
        }
        return side.ordinal() % 2 == 1 ? max[axis] == 1 : min[axis] == 0;
    }
}
