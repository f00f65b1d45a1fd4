/*
 * Provides the stairs counterpart of the spreadable slab: on a random tick the block reverts to a
 * base stairs block when its own canSurvive fails, or, with enough light above, tries four random
 * nearby positions and turns dirt blocks, slabs, stairs and walls into grass or mycelium forms.
 * Its canSurvive is private and simpler than the slab's, and canSpread adds the same fluid check
 * above the target. Waterlogging relies on the inherited field_11573 property, and neighbour
 * updates schedule fluid ticks while it is set.
 */
package games.twinhead.block;

import games.twinhead.ModBlockTags;
import games.twinhead.ModBlocks;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3558;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5431;
import net.minecraft.class_5819;

public class SpreadableStairsBlock extends class_2510 implements class_3737 {

    /**
     * The spread loop sets it on the vanilla full blocks and slabs it creates, true when
     * field_10477 lies above the target.
     */
    public static final class_2746 SNOWY = class_2741.field_12512;


    public SpreadableStairsBlock(class_2680 baseBlockState, class_4970.class_2251 settings) {
        // Both arguments go straight to class_2510.
        super(baseBlockState, settings);

    }



    private static boolean canSurvive(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 abovePos = pos.method_10084();
        class_2680 aboveState = world.method_8320(abovePos);
        // There is no snow or slab and stairs exception here: the block survives whenever the
        // block above fails method_30368 for its downward face, and only one that passes that test
        // leads on to the fluid and opacity checks.
        if (!(aboveState.method_30368(world, pos, class_2350.field_11033, class_5431.field_25822))) {
            return true;
        }
        // A fluid above at level 8 then kills it; otherwise the opacity from method_20049 must
        // stay below world.method_8315().
        if (aboveState.method_26227().method_15761() == 8) {
            return false;
        }
        int opacity = class_3558.method_20049(world, state, pos, aboveState, abovePos, class_2350.field_11036, aboveState.method_26193(world, abovePos));
        return opacity < world.method_8315();
    }

    @Override
    public void method_9514(class_2680 blockState, class_3218 serverWorld, class_2338 blockPos, class_5819 random) {


        // Same decay-then-spread flow as the slab's random tick, keyed on the stairs variants;
        // grass and nylium stairs decay to dirt or netherrack stairs built from the current state
        // with flag 2, any other stairs to the full vanilla field_10566 block.
        if (!canSurvive(blockState, serverWorld, blockPos)) {
            if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getStairsBlock())) {
                serverWorld.method_8652(blockPos, ModBlocks.DIRT.getStairsBlock().method_34725(serverWorld.method_8320(blockPos)), 2);
            } else if (blockState.method_27852(ModBlocks.MYCELIUM.getStairsBlock())) {
                serverWorld.method_8652(blockPos, ModBlocks.DIRT.getStairsBlock().method_34725(serverWorld.method_8320(blockPos)), 2);
            } else if (blockState.method_27852(ModBlocks.WARPED_NYLIUM.getStairsBlock())) {
                serverWorld.method_8652(blockPos, ModBlocks.NETHERRACK.getStairsBlock().method_34725(serverWorld.method_8320(blockPos)), 2);
            } else if (blockState.method_27852(ModBlocks.CRIMSON_NYLIUM.getStairsBlock())) {
                serverWorld.method_8652(blockPos, ModBlocks.NETHERRACK.getStairsBlock().method_34725(serverWorld.method_8320(blockPos)), 2);
            } else {
                serverWorld.method_8501(blockPos, class_2246.field_10566.method_9564());
            }
        } else if (serverWorld.method_22339(blockPos.method_10084()) >= 9) {
            class_2680 defaultState = this.method_9564();
            int i = 0;
            while (i < 4) {
                // Offsets span -1 to 1 on x and z and -3 to 1 on y; rolls 0, 4, 2 give (-1, 1, 1).
                class_2338 targetPos = blockPos.method_10069(random.method_43048(3) - 1, random.method_43048(5) - 3, random.method_43048(3) - 1);
                // The test at each target uses this block's default state and the stairs survival
                // rules, even when the target is a slab or wall; only grass and mycelium stairs
                // convert anything.
                if (canSpread(defaultState, serverWorld, targetPos)) {
                    if (serverWorld.method_8320(targetPos).method_27852(class_2246.field_10566)) {
                        if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getStairsBlock())) {
                            serverWorld.method_8501(targetPos, class_2246.field_10219.method_9564().method_11657(SNOWY, serverWorld.method_8320(targetPos.method_10084()).method_27852(class_2246.field_10477)));
                        } else if (blockState.method_27852(ModBlocks.MYCELIUM.getStairsBlock())) {
                            serverWorld.method_8501(targetPos, class_2246.field_10402.method_9564().method_11657(SNOWY, serverWorld.method_8320(targetPos.method_10084()).method_27852(class_2246.field_10477)));
                        }

                    }
                    if (serverWorld.method_8320(targetPos).method_27852(ModBlocks.DIRT.getSlabBlock())) {
                        if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getStairsBlock())) {
                            // A dirt slab becomes the grass or mycelium slab with SNOWY set from
                            // the block above and its type (field_11501) and field_11502 copied
                            // from the target.
                            serverWorld.method_8501(targetPos, ModBlocks.GRASS_BLOCK.getSlabBlock().method_9564().method_11657(SNOWY, serverWorld.method_8320(targetPos.method_10084()).method_27852(class_2246.field_10477)).method_11657(class_2482.field_11502, serverWorld.method_8320(targetPos).method_11654(class_2482.field_11502)).method_11657(class_2482.field_11501, serverWorld.method_8320(targetPos).method_11654(class_2482.field_11501)));
                        } else if (blockState.method_27852(ModBlocks.MYCELIUM.getStairsBlock())) {
                            serverWorld.method_8501(targetPos, ModBlocks.MYCELIUM.getSlabBlock().method_9564().method_11657(SNOWY, serverWorld.method_8320(targetPos.method_10084()).method_27852(class_2246.field_10477)).method_11657(class_2482.field_11502, serverWorld.method_8320(targetPos).method_11654(class_2482.field_11502)).method_11657(class_2482.field_11501, serverWorld.method_8320(targetPos).method_11654(class_2482.field_11501)));
                        }
                    }
                    if (serverWorld.method_8320(targetPos).method_27852(ModBlocks.DIRT.getStairsBlock())) {
                        if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getStairsBlock())) {
                            // Dirt stairs convert through method_34725 from the target's own
                            // state.
                            serverWorld.method_8501(targetPos, ModBlocks.GRASS_BLOCK.getStairsBlock().method_34725(serverWorld.method_8320(targetPos)));
                        } else if (blockState.method_27852(ModBlocks.MYCELIUM.getStairsBlock())) {
                            serverWorld.method_8501(targetPos, ModBlocks.MYCELIUM.getStairsBlock().method_34725(serverWorld.method_8320(targetPos)));
                        }
                    }
                    // A dirt wall is skipped when the block above it is in ModBlockTags.WALLS.
                    if (serverWorld.method_8320(targetPos).method_27852(ModBlocks.DIRT.getWallBlock()) && !serverWorld.method_8320(targetPos.method_10084()).method_26164(ModBlockTags.WALLS)) {
                        if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getStairsBlock())) {
                            serverWorld.method_8501(targetPos, ModBlocks.GRASS_BLOCK.getWallBlock().method_34725(serverWorld.method_8320(targetPos)));
                        } else if (blockState.method_27852(ModBlocks.MYCELIUM.getStairsBlock())) {
                            serverWorld.method_8501(targetPos, ModBlocks.MYCELIUM.getWallBlock().method_34725(serverWorld.method_8320(targetPos)));
                        }
                    }
                }
                ++i;
            }
        }

    }



    /**
     * Adds to canSurvive a refusal when the fluid above the target is in tag field_15517.
     */
    private static boolean canSpread(class_2680 state, class_4538 world, class_2338 blockPos) {
        return canSurvive(state, world, blockPos) && !world.method_8316(blockPos.method_10084()).method_15767(class_3486.field_15517);
    }

    @Override
    public class_3610 method_9545(class_2680 blockState) {
        // Reads the inherited field_11573 flag, reporting field_15910 from method_15729(false)
        // when it is set.
        return blockState.method_11654(field_11573) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // A field_15910 tick is scheduled at pos while waterlogged, before the superclass updates
        // the state from the neighbour.
        if (state.method_11654(field_11573)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

}
