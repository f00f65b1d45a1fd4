/*
 * At start-up, registers each form of every ModBlocks constant twice under one id, once as a block
 * and once as a class_1747 item. The id is MOD_ID plus the lower-cased constant name and _slab,
 * _stairs or _wall, for example twinhead:grass_block_slab.
 */
package games.twinhead;

import net.fabricmc.api.ModInitializer;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import java.util.Locale;

public class TwinheadMod implements ModInitializer {

    public static final String MOD_ID = "twinhead";

    @Override
    public void onInitialize() {
        for (ModBlocks block : ModBlocks.values()) {
            // Locale.ROOT keeps the ids the same under any default locale; under Turkish rules
            // MYCELIUM would lower-case with a dotless i.
            String name = block.name().toLowerCase(Locale.ROOT);
            register(name + "_slab", block.getSlabBlock());
            register(name + "_stairs", block.getStairsBlock());
            register(name + "_wall", block.getWallBlock());
        }
    }

    private static void register(String name, class_2248 block) {
        class_2960 id = new class_2960(MOD_ID, name);
        class_2378.method_10230(class_2378.field_11146, id, block);
        class_2378.method_10230(class_2378.field_11142, id, new class_1747(block, new class_1792.class_1793()));
    }
}
