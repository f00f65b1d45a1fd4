/*
 * Starts the mod the way its metadata says: it reads element 0 of entrypoints.main from
 * fabric.mod.json, creates that class by reflection and calls onInitialize. Then, for every
 * ModBlocks constant, it checks that each form is the very instance the block and item registries
 * hold under its twinhead id. It also checks that the wall matches ModBlockTags.WALLS and the slab
 * does not.
 */
package games.twinhead;

import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import java.io.InputStreamReader;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.*;

class TwinheadModTest {

    @Test
    void entrypointRegistersEachBlockAndItemAndTheWallsAreTagged() throws Exception {
        String entrypoint = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();

        for (ModBlocks block : ModBlocks.values()) {
            String name = "twinhead:" + block.name().toLowerCase(Locale.ROOT);
            assertRegistered(name + "_slab", block.getSlabBlock());
            assertRegistered(name + "_stairs", block.getStairsBlock());
            assertRegistered(name + "_wall", block.getWallBlock());
            assertTrue(block.getWallBlock().method_9564().method_26164(ModBlockTags.WALLS));
            assertFalse(block.getSlabBlock().method_9564().method_26164(ModBlockTags.WALLS));
        }
    }

    private static void assertRegistered(String id, class_2248 block) {
        assertSame(block, class_2378.field_11146.method_10223(new class_2960(id)));
        // The non-null check comes first, so the next assertSame cannot pass with the item and the
        // registry lookup both null.
        assertNotNull(block.method_8389());
        assertSame(block.method_8389(), class_2378.field_11142.method_10223(new class_2960(id)));
    }
}
