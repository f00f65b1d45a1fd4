/*
 * Each constant builds its three blocks once, when the enum is first loaded, from settings that
 * method_9630 derives from the base block. TwinheadMod.onInitialize later registers them under the
 * lower-cased constant name, so the final fields must keep handing out those same instances.
 */
package games.twinhead;

import games.twinhead.block.SpreadableSlabBlock;
import games.twinhead.block.SpreadableStairsBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_4970;

/**
 * The slab, stairs and wall forms of each surface block. Grass, mycelium and nylium forms spread
 * or decay; dirt and netherrack forms, what they decay into, are plain.
 */
public enum ModBlocks {
    GRASS_BLOCK(class_2246.field_10219, true),
    DIRT(class_2246.field_10566, false),
    MYCELIUM(class_2246.field_10402, true),
    CRIMSON_NYLIUM(class_2246.field_22120, true),
    WARPED_NYLIUM(class_2246.field_22113, true),
    NETHERRACK(class_2246.field_10515, false);

    private final class_2248 slabBlock;
    private final class_2248 stairsBlock;
    private final class_2248 wallBlock;

    ModBlocks(class_2248 block, boolean spreadable) {
        class_4970.class_2251 settings = class_4970.class_2251.method_9630(block);
        this.slabBlock = spreadable ? new SpreadableSlabBlock(settings) : new class_2482(settings);
        // Stairs also take the base block's default state, for both the spreading and the plain
        // class.
        this.stairsBlock = spreadable ? new SpreadableStairsBlock(block.method_9564(), settings) : new class_2510(block.method_9564(), settings);
        // Walls are the plain class_2544 for every constant, spreadable or not; the tests still
        // expect a spreading slab or stairs to turn a DIRT wall into the matching wall.
        this.wallBlock = new class_2544(settings);
    }

    public class_2248 getSlabBlock() {
        return slabBlock;
    }

    public class_2248 getStairsBlock() {
        return stairsBlock;
    }

    public class_2248 getWallBlock() {
        return wallBlock;
    }
}
