/*
 * Defines a slab-shaped surface block whose random tick either reverts it to a base slab when
 * canSurvive fails or, with enough light above, tries four random nearby positions and turns
 * dirt-type targets into grass or mycelium forms. canSurvive is public and static, and canSpread
 * adds a check on the fluid above the target. Fertilizing picks its action by which ModBlocks slab
 * is in the world, running registered vegetation features for the nylium slabs and deferring to
 * the superclass for the grass slab. The remaining overrides handle placement, merging two halves
 * into a double slab, shapes by TYPE, and waterlogging, which double slabs refuse.
 */
package games.twinhead.block;

import games.twinhead.ModBlockTags;
import games.twinhead.ModBlocks;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2372;
import net.minecraft.class_2482;
import net.minecraft.class_2488;
import net.minecraft.class_2510;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2760;
import net.minecraft.class_2771;
import net.minecraft.class_2794;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3558;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5431;
import net.minecraft.class_5819;
import net.minecraft.class_6805;

import org.jetbrains.annotations.Nullable;

public class SpreadableSlabBlock extends class_2372 implements class_3737 {

    /**
     * Registered in method_9515 alongside TYPE and WATERLOGGED; spreading and placement set it on
     * the states they create.
     */
    public static final class_2746 SNOWY = class_2741.field_12512;

    public SpreadableSlabBlock(class_4970.class_2251 settings) {

        super(settings);
    }

    /**
     * Decides whether the surface survives under whatever sits above pos. The checks run in order
     * and the first match wins.
     */
    public static boolean canSurvive(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 abovePos = pos.method_10084();
        class_2680 aboveState = world.method_8320(abovePos);
        // A single snow layer above does not smother the block
        if (aboveState.method_27852(class_2246.field_10477) && aboveState.method_11654(class_2488.field_11518) == 1) {
            return true;
        }
        // A field_12679 slab above (the type the shape switch maps to TOP_SHAPE) passes only when
        // its state fails method_26216 at pos, while a field_12619 stairs above passes with no
        // further test.
        if (!aboveState.method_26216(world, pos) && aboveState.method_26204() instanceof SpreadableSlabBlock && aboveState.method_11654(class_2482.field_11501) == class_2771.field_12679) {
            return true;
        } else if (aboveState.method_26204() instanceof SpreadableStairsBlock && aboveState.method_11654(class_2510.field_11572) == class_2760.field_12619) {
            return true;
        } else if (state.method_26204() instanceof SpreadableSlabBlock && state.method_11654(class_2482.field_11501) == class_2771.field_12681) {
            return true;
        } else if (state.method_26204() instanceof SpreadableSlabBlock && state.method_11654(class_2482.field_11501) == class_2771.field_12679 &&
                !aboveState.method_30368(world, pos, class_2350.field_11033, class_5431.field_25822)) {
            return true;
        }
        // Fluid above at level exactly 8 smothers the block; because this comes after the
        // exceptions above, a surface that met one of them still survives under such fluid.
        if (aboveState.method_26227().method_15761() == 8) {
            return false;
        }
        // Otherwise the result rests on the opacity class_3558.method_20049 computes between this
        // state and the one above, looking upward; an opacity equal to world.method_8315() already
        // fails.
        int opacity = class_3558.method_20049(world, state, pos, aboveState, abovePos, class_2350.field_11036, aboveState.method_26193(world, abovePos));
        return opacity < world.method_8315();
    }

    @Override
    public boolean method_9651(class_1922 blockGetter, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Bottom slabs and mycelium slabs are never fertilizable. Other types need air directly above.
        if (blockState.method_11654(class_2482.field_11501) == class_2771.field_12681 || blockState.method_27852(ModBlocks.MYCELIUM.getSlabBlock())) return false;
        // Only the block directly above is read, and anything that is not air there makes the
        // answer false.
        if (blockGetter.method_8320(blockPos.method_10084()).method_26215()) {
            return true;
        }
        return false;
    }

    /**
     * The state is read from the world again rather than taken from blockState, and every feature
     * is placed at the position above using the server chunk generator; a state matching none of
     * the three slabs does nothing.
     */
    @Override
    public void method_9652(class_3218 serverWorld, class_5819 random, class_2338 blockPos, class_2680 blockState) {
        class_2680 currentState = serverWorld.method_8320(blockPos);
        class_2338 abovePos = blockPos.method_10084();
        class_2794 chunkGenerator = serverWorld.method_14178().method_12129();

        if (currentState.method_27852(ModBlocks.CRIMSON_NYLIUM.getSlabBlock())) {
            class_2975<?, ?> crimsonVegetation = class_6805.field_35825.comp_349();
            crimsonVegetation.method_12862(serverWorld, chunkGenerator, random, abovePos);
        } else if (currentState.method_27852(ModBlocks.WARPED_NYLIUM.getSlabBlock())) {
            class_2975<?, ?> warpedVegetation = class_6805.field_35828.comp_349();
            warpedVegetation.method_12862(serverWorld, chunkGenerator, random, abovePos);

            class_2975<?, ?> netherSprouts = class_6805.field_35830.comp_349();
            netherSprouts.method_12862(serverWorld, chunkGenerator, random, abovePos);

            // The field_35832 feature is an extra roll, placed only when random.method_43048(8)
            // yields 0.
            if (random.method_43048(8) == 0) {
                class_2975<?, ?> twistingVines = class_6805.field_35832.comp_349();
                twistingVines.method_12862(serverWorld, chunkGenerator, random, abovePos);
            }
        } else if (currentState.method_27852(ModBlocks.GRASS_BLOCK.getSlabBlock())) {
            // For the grass slab the superclass behaviour runs with the original arguments.
            super.method_9652(serverWorld, random, blockPos, blockState);
        }
    }

    /**
     * A target qualifies when canSurvive passes for the given state there and the fluid above the
     * target is not in tag class_3486.field_15517, so such fluid blocks spreading even where light
     * would allow survival.
     */
    private static boolean canSpread(class_2680 state, class_4538 world, class_2338 blockPos) {
        return canSurvive(state, world, blockPos) && !world.method_8316(blockPos.method_10084()).method_15767(class_3486.field_15517);
    }

    /**
     * Random tick with two exclusive branches: decay when the block cannot survive, otherwise
     * spread once the light above is high enough.
     */
    @Override
    public void method_9514(class_2680 blockState, class_3218 serverWorld, class_2338 blockPos, class_5819 random) {


        if (!canSurvive(blockState, serverWorld, blockPos)) {
            if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getSlabBlock())) {
                // Decay builds the dirt or netherrack slab from the current world state through
                // method_34725 and passes flag 2 to method_8652.
                serverWorld.method_8652(blockPos, ModBlocks.DIRT.getSlabBlock().method_34725(serverWorld.method_8320(blockPos)), 2);
            } else if (blockState.method_27852(ModBlocks.MYCELIUM.getSlabBlock())) {
                serverWorld.method_8652(blockPos, ModBlocks.DIRT.getSlabBlock().method_34725(serverWorld.method_8320(blockPos)), 2);
            } else if (blockState.method_27852(ModBlocks.WARPED_NYLIUM.getSlabBlock())) {
                serverWorld.method_8652(blockPos, ModBlocks.NETHERRACK.getSlabBlock().method_34725(serverWorld.method_8320(blockPos)), 2);
            } else if (blockState.method_27852(ModBlocks.CRIMSON_NYLIUM.getSlabBlock())) {
                serverWorld.method_8652(blockPos, ModBlocks.NETHERRACK.getSlabBlock().method_34725(serverWorld.method_8320(blockPos)), 2);
            } else {
                // Any other block of this class becomes the full vanilla field_10566 block through
                // method_8501, so its slab type and waterlogging are not kept.
                serverWorld.method_8501(blockPos, class_2246.field_10566.method_9564());
            }
        } else if (serverWorld.method_22339(blockPos.method_10084()) >= 9) {
            // canSpread is tested with this block's default state rather than the ticking state,
            // so the source slab's type plays no part in the survival test at each target.
            class_2680 defaultState = this.method_9564();
            int i = 0;
            while (i < 4) {
                // Offsets span -1 to 1 on x and z and -3 to 1 on y; rolls 2, 0, 1 give an offset
                // of (1, -3, 0).
                class_2338 targetPos = blockPos.method_10069(random.method_43048(3) - 1, random.method_43048(5) - 3, random.method_43048(3) - 1);
                if (canSpread(defaultState, serverWorld, targetPos)) {
                    // The four target checks are separate ifs that each read the world again; only
                    // the grass and mycelium slabs convert anything, and other types of this class
                    // pass the test but match no inner branch.
                    if (serverWorld.method_8320(targetPos).method_27852(class_2246.field_10566)) {
                        if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getSlabBlock())) {
                            // Vanilla dirt becomes the matching full block, field_10219 for grass
                            // or field_10402 for mycelium, with SNOWY true when field_10477 sits
                            // above the target.
                            serverWorld.method_8501(targetPos, class_2246.field_10219.method_9564().method_11657(SNOWY, serverWorld.method_8320(targetPos.method_10084()).method_27852(class_2246.field_10477)));
                        } else if (blockState.method_27852(ModBlocks.MYCELIUM.getSlabBlock())) {
                            serverWorld.method_8501(targetPos, class_2246.field_10402.method_9564().method_11657(SNOWY, serverWorld.method_8320(targetPos.method_10084()).method_27852(class_2246.field_10477)));
                        }

                    }
                    if (serverWorld.method_8320(targetPos).method_27852(ModBlocks.DIRT.getSlabBlock())) {
                        if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getSlabBlock())) {
                            // A dirt slab is rebuilt from the grass or mycelium slab's default
                            // state, copying the target's slab type (field_11501) and field_11502
                            // so the half it occupies is kept.
                            serverWorld.method_8501(targetPos, ModBlocks.GRASS_BLOCK.getSlabBlock().method_9564().method_11657(SNOWY, serverWorld.method_8320(targetPos.method_10084()).method_27852(class_2246.field_10477)).method_11657(class_2482.field_11502, serverWorld.method_8320(targetPos).method_11654(class_2482.field_11502)).method_11657(class_2482.field_11501, serverWorld.method_8320(targetPos).method_11654(class_2482.field_11501)));
                        } else if (blockState.method_27852(ModBlocks.MYCELIUM.getSlabBlock())) {
                            serverWorld.method_8501(targetPos, ModBlocks.MYCELIUM.getSlabBlock().method_9564().method_11657(SNOWY, serverWorld.method_8320(targetPos.method_10084()).method_27852(class_2246.field_10477)).method_11657(class_2482.field_11502, serverWorld.method_8320(targetPos).method_11654(class_2482.field_11502)).method_11657(class_2482.field_11501, serverWorld.method_8320(targetPos).method_11654(class_2482.field_11501)));
                        }
                    }
                    if (serverWorld.method_8320(targetPos).method_27852(ModBlocks.DIRT.getStairsBlock())) {
                        if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getSlabBlock())) {
                            // Dirt stairs are converted with method_34725 from the target's own
                            // state so their shape properties are built from the existing block.
                            serverWorld.method_8501(targetPos, ModBlocks.GRASS_BLOCK.getStairsBlock().method_34725(serverWorld.method_8320(targetPos)));
                        } else if (blockState.method_27852(ModBlocks.MYCELIUM.getSlabBlock())) {
                            serverWorld.method_8501(targetPos, ModBlocks.MYCELIUM.getStairsBlock().method_34725(serverWorld.method_8320(targetPos)));
                        }
                    }
                    // A dirt wall converts only when the block above is not in ModBlockTags.WALLS,
                    // so a wall with another wall on top stays dirt.
                    if (serverWorld.method_8320(targetPos).method_27852(ModBlocks.DIRT.getWallBlock()) && !serverWorld.method_8320(targetPos.method_10084()).method_26164(ModBlockTags.WALLS)) {
                        if (blockState.method_27852(ModBlocks.GRASS_BLOCK.getSlabBlock())) {
                            serverWorld.method_8501(targetPos, ModBlocks.GRASS_BLOCK.getWallBlock().method_34725(serverWorld.method_8320(targetPos)));
                        } else if (blockState.method_27852(ModBlocks.MYCELIUM.getSlabBlock())) {
                            serverWorld.method_8501(targetPos, ModBlocks.MYCELIUM.getWallBlock().method_34725(serverWorld.method_8320(targetPos)));
                        }
                    }
                }
                ++i;
            }
        }

    }

    @Override
    public boolean method_9526(class_2680 state) {
        // True for top and bottom halves, false for field_12682 double slabs.
        return (state.method_11654(TYPE) != class_2771.field_12682);
    }

    public static final class_2754<class_2771> TYPE = class_2741.field_12485;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Shapes are in sixteenths of a block: BOTTOM_SHAPE spans y 0 to 8 and TOP_SHAPE y 8 to 16,
     * each over the full 16 by 16 footprint.
     */
    protected static final class_265 BOTTOM_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
    protected static final class_265 TOP_SHAPE = class_2248.method_9541(0.0, 8.0, 0.0, 16.0, 16.0, 16.0);

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // SNOWY has to be registered here with TYPE and WATERLOGGED, since spreading and placement
        // set it on states of this block.
        builder.method_11667(TYPE, WATERLOGGED, SNOWY);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // field_12682 returns class_259.method_1077(), field_12679 returns TOP_SHAPE, and every
        // other type falls to BOTTOM_SHAPE.
        class_2771 slabType = state.method_11654(TYPE);
        switch (slabType) {
            case field_12682:
                return class_259.method_1077();
            case field_12679:
                return TOP_SHAPE;
            default:
                return BOTTOM_SHAPE;
        }
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_2680 blockState = ctx.method_8045().method_8320(blockPos);
        // Placing into a position already holding this block merges into a double slab, forced not
        // waterlogged, with SNOWY set when the block above is in tag class_3481.field_29823.
        if (blockState.method_27852(this)) {
            return blockState.method_11657(TYPE, class_2771.field_12682).method_11657(WATERLOGGED, false).method_11657(SNOWY, ctx.method_8045().method_8320(ctx.method_8037().method_10084()).method_26164(class_3481.field_29823));
        }
        class_3610 fluidState = ctx.method_8045().method_8316(blockPos);
        // A new slab starts as field_12681 and is waterlogged only when the fluid already at the
        // position is field_15910.
        class_2680 placedState = this.method_9564().method_11657(TYPE, class_2771.field_12681).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);

        class_2350 direction = ctx.method_8038();
        // The bottom half is kept unless the clicked face is field_11033, or it is not field_11036
        // and the hit lies more than 0.5 above the block base; clicking a side face at height 0.7
        // gives field_12679, at 0.3 field_12681.
        return direction != class_2350.field_11033 && (direction == class_2350.field_11036 || !(ctx.method_17698().field_1351 - blockPos.method_10264() > 0.5)) ? placedState : placedState.method_11657(TYPE, class_2771.field_12679);

    }


    @Override
    public boolean method_9616(class_2680 blockState, class_1750 useContext) {
        class_1799 itemStack = useContext.method_8041();
        class_2771 slabType = blockState.method_11654(TYPE);
        // Only the same item on a non-double slab can merge; when method_7717 is false the merge
        // is allowed whatever face was hit.
        if (slabType != class_2771.field_12682 && itemStack.method_31574(this.method_8389())) {
            if (useContext.method_7717()) {
                boolean upperHalf = useContext.method_17698().field_1351 - useContext.method_8037().method_10264() > 0.5;
                class_2350 direction = useContext.method_8038();
                if (slabType == class_2771.field_12681) {
                    // A field_12681 half needs a click on field_11036 or on a face whose axis
                    // passes method_10179 in the upper half; the field_12679 half mirrors this
                    // with field_11033 and the lower half.
                    return direction == class_2350.field_11036 || upperHalf && direction.method_10166().method_10179();
                }
                return direction == class_2350.field_11033 || !upperHalf && direction.method_10166().method_10179();
            }
            return true;
        }
        return false;
    }



    @Override
    public class_3610 method_9545(class_2680 blockState) {
        // Reports field_15910 from method_15729(false) while WATERLOGGED is set, otherwise
        // whatever the superclass reports.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // Double slabs refuse this class_3737 fluid hook, while halves use the interface default.
        if (state.method_11654(TYPE) != class_2771.field_12682) {
            return class_3737.super.method_10311(world, pos, state, fluidState);
        }
        return false;
    }

    @Override
    public boolean method_10310(class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        // Same rule as the other fluid hook: false for field_12682, the interface default for
        // halves.
        if (state.method_11654(TYPE) != class_2771.field_12682) {
            return class_3737.super.method_10310(world, pos, state, fluid);
        }
        return false;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // While WATERLOGGED, each neighbour update schedules a field_15910 tick at pos with
            // that fluid's method_15789 delay before the superclass computes the new state.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Only path type field_48 is checked, passing when the fluid at pos is in tag field_15517;
        // every other type returns false.
        switch (type) {
            case field_48:
                return world.method_8316(pos).method_15767(class_3486.field_15517);
            default:
                return false;
        }
    }
}
