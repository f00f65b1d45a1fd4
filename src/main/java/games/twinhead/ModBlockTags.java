/*
 * WALLS is built from the block registry key and the id twinhead:walls; the tests expect wall
 * states to match it and slab states not to.
 */
package games.twinhead;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

public class ModBlockTags {

    public static final class_6862<class_2248> WALLS = class_6862.method_40092(class_2378.field_25105, new class_2960(TwinheadMod.MOD_ID, "walls"));
}
