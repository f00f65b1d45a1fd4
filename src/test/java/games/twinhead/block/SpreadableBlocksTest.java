/*
 * Drives the spreadable slab and stairs forms through decay, spreading, survival, bone meal,
 * placement, merging, shapes and waterlogging. Each check builds a fresh class_3218 through
 * world(), with one state at POS and one above it. It then calls a single block method and reads
 * the answer back from the world or from its features and fluidTicks lists. Random numbers come
 * from rolls(), which replays fixed values, so every tick takes the same choices on each run.
 */
package games.twinhead.block;

import games.twinhead.ModBlocks;
import games.twinhead.TwinheadMod;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2760;
import net.minecraft.class_2771;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_5819;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static games.twinhead.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

class SpreadableBlocksTest {

    private static final class_2771 TOP = class_2771.field_12679;
    private static final class_2771 BOTTOM = class_2771.field_12681;
    private static final class_2771 DOUBLE = class_2771.field_12682;
    private static final class_2760 UPPER = class_2760.field_12619;
    private static final class_2760 LOWER = class_2760.field_12617;
    private static final class_2350 UP = class_2350.field_11036;
    private static final class_2350 DOWN = class_2350.field_11033;
    private static final class_2350 EAST = class_2350.field_11034;
    private static final class_2338 POS = new class_2338(0, 64, 0);
    /**
     * One block in +x from POS; spread() puts its target and the target's cover there.
     */
    private static final class_2338 TARGET = POS.method_10069(1, 0, 0);
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private static final class_2680 DIRT_BLOCK = class_2246.field_10566.method_9564();
    private static final class_2680 WATER = class_2246.field_10382.method_9564();
    private static final class_2680 SNOW = class_2246.field_10477.method_9564();

    /**
     * These are built when the class loads, before start() runs; they need only the block
     * instances from ModBlocks, not registration.
     */
    private static final class_2680 GRASS_TOP = slab(GRASS_BLOCK, TOP, false);
    private static final class_2680 GRASS_BOTTOM = slab(GRASS_BLOCK, BOTTOM, false);
    private static final class_2680 GRASS_DOUBLE = slab(GRASS_BLOCK, DOUBLE, false);
    private static final class_2248 GRASS_SLAB = GRASS_BLOCK.getSlabBlock();

    @BeforeAll
    static void start() {
        // use() takes its stack item from method_8389, which TwinheadModTest expects to be the
        // item registered here.
        new TwinheadMod().onInitialize();
    }

    private static class_2680 slab(ModBlocks block, class_2771 type, boolean waterlogged) {
        return block.getSlabBlock().method_9564().method_11657(class_2482.field_11501, type).method_11657(class_2482.field_11502, waterlogged);
    }

    private static class_2680 stairs(ModBlocks block, class_2760 half, boolean waterlogged) {
        return block.getStairsBlock().method_9564().method_11657(class_2510.field_11572, half).method_11657(class_2510.field_11573, waterlogged);
    }

    /**
     * Each method_43048 call ignores its bound and returns the next value in a cycle, so rolls(2,
     * 3, 1) gives 2, 3, 1, 2, 3 and so on. A value at or above the bound is still returned, so
     * callers must pick values that fit the bounds the tested code asks for.
     */
    private static class_5819 rolls(int... values) {
        return new class_5819(0) {
            private int next;

            @Override
            public int method_43048(int bound) {
                return values[next++ % values.length];
            }
        };
    }

    private static class_3218 world(class_2680 state, class_2680 above) {
        class_3218 world = new class_3218();
        world.method_8501(POS, state);
        world.method_8501(POS.method_10084(), above);
        return world;
    }

    /**
     * Ticks with every roll 0; the outcome is read back from POS in the world, not from the call.
     */
    private static class_2680 tick(class_2680 state, class_2680 above) {
        class_3218 world = world(state, above);
        state.method_26204().method_9514(state, world, POS, rolls(0));
        return world.method_8320(POS);
    }

    /** Random-ticks the source with every try aimed at the target beside it. */
    private static class_2680 spread(class_2248 source, class_2680 target, class_2680 aboveTarget, int light) {
        class_3218 world = world(source.method_9564(), AIR);
        // The assertions pin the light cut-off: onto a dirt block, 9 is expected to spread and 8
        // not.
        world.light = light;
        world.method_8501(TARGET, target);
        world.method_8501(TARGET.method_10084(), aboveTarget);
        source.method_9514(source.method_9564(), world, POS, rolls(2, 3, 1));
        return world.method_8320(TARGET);
    }

    /**
     * Each dirt target is expected to keep its slab type, stairs half and waterlogging but become
     * into's form; a full dirt block becomes intoBlock itself.
     */
    private static void assertSpreads(class_2248 source, ModBlocks into, class_2248 intoBlock) {
        assertEquals(intoBlock.method_9564(), spread(source, DIRT_BLOCK, AIR, 9));
        // Snow above the target also sets SNOWY on the resulting slab.
        assertEquals(slab(into, BOTTOM, true).method_11657(SpreadableSlabBlock.SNOWY, true), spread(source, slab(DIRT, BOTTOM, true), SNOW, 15));
        assertEquals(stairs(into, LOWER, true), spread(source, stairs(DIRT, LOWER, true), AIR, 15));
        assertEquals(into.getWallBlock().method_9564(), spread(source, DIRT.getWallBlock().method_9564(), AIR, 15));
    }

    /**
     * Checks what is expected to stop spreading: light 8, water above, a full block above, and a
     * wall above a wall.
     */
    private static void assertSpreadsNot(class_2248 source) {
        assertEquals(DIRT_BLOCK, spread(source, DIRT_BLOCK, AIR, 8));
        assertEquals(DIRT_BLOCK, spread(source, DIRT_BLOCK, WATER, 15));
        assertEquals(DIRT_BLOCK, spread(source, DIRT_BLOCK, DIRT_BLOCK, 15));
        assertEquals(DIRT.getWallBlock().method_9564(), spread(source, DIRT.getWallBlock().method_9564(), NETHERRACK.getWallBlock().method_9564(), 15));
    }

    @Test
    void smotheredFormsDecayKeepingShapeAndWater() {
        // Each covered form is ticked once and is expected to decay to DIRT or NETHERRACK, keeping
        // its slab type or stairs half and its waterlogging.
        assertEquals(slab(DIRT, TOP, true), tick(slab(GRASS_BLOCK, TOP, true), DIRT_BLOCK));
        assertEquals(slab(DIRT, DOUBLE, false), tick(slab(MYCELIUM, DOUBLE, false), DIRT_BLOCK));
        assertEquals(slab(NETHERRACK, DOUBLE, false), tick(slab(CRIMSON_NYLIUM, DOUBLE, false), WATER));
        assertEquals(slab(NETHERRACK, TOP, true), tick(slab(WARPED_NYLIUM, TOP, true), DIRT_BLOCK));
        assertEquals(stairs(DIRT, LOWER, true), tick(stairs(GRASS_BLOCK, LOWER, true), DIRT_BLOCK));
        assertEquals(stairs(DIRT, UPPER, false), tick(stairs(MYCELIUM, UPPER, false), DIRT_BLOCK));
        // A waterlogged bottom slab above counts as cover.
        assertEquals(stairs(NETHERRACK, UPPER, true), tick(stairs(CRIMSON_NYLIUM, UPPER, true), slab(GRASS_BLOCK, BOTTOM, true)));
        assertEquals(stairs(NETHERRACK, LOWER, false), tick(stairs(WARPED_NYLIUM, LOWER, false), DIRT_BLOCK));
        // The one form expected to stay as it is: the top slab above is open in its lower half.
        assertEquals(stairs(GRASS_BLOCK, LOWER, false), tick(stairs(GRASS_BLOCK, LOWER, false), slab(DIRT, TOP, false)));
    }

    @Test
    void grassAndMyceliumSpreadOntoDirtForms() {
        // field_10219 and field_10402 are what a full dirt block becomes: the plain base blocks,
        // not mod forms.
        assertSpreads(GRASS_SLAB, GRASS_BLOCK, class_2246.field_10219);
        assertSpreads(MYCELIUM.getSlabBlock(), MYCELIUM, class_2246.field_10402);
        assertSpreads(GRASS_BLOCK.getStairsBlock(), GRASS_BLOCK, class_2246.field_10219);
        assertSpreads(MYCELIUM.getStairsBlock(), MYCELIUM, class_2246.field_10402);
        assertSpreadsNot(GRASS_SLAB);
        assertSpreadsNot(GRASS_BLOCK.getStairsBlock());
        // Nylium is expected not to spread onto dirt, even at full light.
        assertEquals(DIRT_BLOCK, spread(CRIMSON_NYLIUM.getSlabBlock(), DIRT_BLOCK, AIR, 15));
    }

    @Test
    void slabSurvival() {
        // Snow, a top slab and upper stairs above a double slab are expected to let it live; water
        // and a waterlogged bottom slab are not.
        assertTrue(survives(GRASS_DOUBLE, SNOW));
        assertTrue(survives(GRASS_DOUBLE, GRASS_TOP));
        assertTrue(survives(GRASS_DOUBLE, stairs(MYCELIUM, UPPER, false)));
        // A bottom slab is expected to live even under a full dirt block. A top slab is not,
        // unless the block above is itself a top slab.
        assertTrue(survives(GRASS_BOTTOM, DIRT_BLOCK));
        assertTrue(survives(GRASS_TOP, slab(DIRT, TOP, false)));
        assertFalse(survives(GRASS_TOP, DIRT_BLOCK));
        assertFalse(survives(GRASS_DOUBLE, WATER));
        assertFalse(survives(GRASS_DOUBLE, slab(GRASS_BLOCK, BOTTOM, true)));
    }

    private static boolean survives(class_2680 state, class_2680 above) {
        return SpreadableSlabBlock.canSurvive(state, world(state, above), POS);
    }

    @Test
    void boneMealOnSlabs() {
        SpreadableSlabBlock crimson = (SpreadableSlabBlock) CRIMSON_NYLIUM.getSlabBlock();
        // The world holds air at POS, so only the state argument gives the slab type: a bottom
        // slab is refused and a top slab accepted.
        assertFalse(crimson.method_9651(world(AIR, AIR), POS, slab(CRIMSON_NYLIUM, BOTTOM, false), false));
        assertTrue(crimson.method_9651(world(AIR, AIR), POS, slab(CRIMSON_NYLIUM, TOP, false), false));
        assertFalse(crimson.method_9651(world(AIR, DIRT_BLOCK), POS, slab(CRIMSON_NYLIUM, DOUBLE, false), false));
        assertFalse(((SpreadableSlabBlock) MYCELIUM.getSlabBlock()).method_9651(world(AIR, AIR), POS, slab(MYCELIUM, TOP, false), false));

        // Features are recorded as a name, @ and a position, here the one above POS.
        String above = "@" + POS.method_10084();
        assertEquals(List.of("crimson_forest_vegetation_bonemeal" + above), grow(CRIMSON_NYLIUM, 0));
        // Warped nylium adds twisting vines on roll 0 but not on roll 7; these are the only two
        // rolls checked.
        assertEquals(List.of("warped_forest_vegetation_bonemeal" + above, "nether_sprouts_bonemeal" + above, "twisting_vines_bonemeal" + above), grow(WARPED_NYLIUM, 0));
        assertEquals(List.of("warped_forest_vegetation_bonemeal" + above, "nether_sprouts_bonemeal" + above), grow(WARPED_NYLIUM, 7));
        // A grass slab records the same grass_growth entry that class_2372.method_9652 writes;
        // mycelium records nothing.
        assertEquals(List.of("grass_growth" + above), grow(GRASS_BLOCK, 0));
        assertEquals(List.of(), grow(MYCELIUM, 0));
    }

    private static List<String> grow(ModBlocks block, int roll) {
        class_2680 state = slab(block, TOP, false);
        class_3218 world = world(state, AIR);
        ((SpreadableSlabBlock) block.getSlabBlock()).method_9652(world, rolls(roll), POS, state);
        return world.features;
    }

    /**
     * hitY is how far up the block at POS the click lands, at the centre in x and z; the stack
     * holds held's slab item.
     */
    private static class_1750 use(class_3218 world, class_2350 side, double hitY, ModBlocks held, boolean replaces) {
        return new class_1750(world, POS, side, new class_243(0.5, POS.method_10264() + hitY, 0.5), new class_1799(held.getSlabBlock().method_8389()), replaces);
    }

    @Test
    void slabPlacement() {
        class_3218 empty = world(AIR, AIR);
        // A top-face click is expected to give a bottom slab even at 0.9, and a bottom-face click
        // a top slab. Only side clicks use the height, with the split lying between 0.4 and 0.6.
        assertEquals(GRASS_BOTTOM, GRASS_SLAB.method_9605(use(empty, UP, 0.9, GRASS_BLOCK, false)));
        assertEquals(GRASS_BOTTOM, GRASS_SLAB.method_9605(use(empty, EAST, 0.4, GRASS_BLOCK, false)));
        assertEquals(GRASS_TOP, GRASS_SLAB.method_9605(use(empty, EAST, 0.6, GRASS_BLOCK, false)));
        assertEquals(GRASS_TOP, GRASS_SLAB.method_9605(use(empty, DOWN, 0.2, GRASS_BLOCK, false)));
        // Placed where water stands at POS, the slab is expected to be waterlogged.
        assertEquals(slab(GRASS_BLOCK, BOTTOM, true), GRASS_SLAB.method_9605(use(world(WATER, AIR), UP, 0, GRASS_BLOCK, false)));
        class_3218 snowed = world(slab(GRASS_BLOCK, BOTTOM, true), SNOW);
        // Completing a waterlogged bottom slab gives a dry double slab, made SNOWY by the snow
        // above.
        assertEquals(GRASS_DOUBLE.method_11657(SpreadableSlabBlock.SNOWY, true), GRASS_SLAB.method_9605(use(snowed, UP, 0.5, GRASS_BLOCK, true)));
    }

    @Test
    void slabMerging() {
        class_3218 world = world(AIR, AIR);
        assertTrue(GRASS_SLAB.method_9616(GRASS_BOTTOM, use(world, UP, 0.5, GRASS_BLOCK, true)));
        // On side clicks, a bottom slab merges only for hits above the split, and a top slab only
        // for hits below it.
        assertTrue(GRASS_SLAB.method_9616(GRASS_BOTTOM, use(world, EAST, 0.6, GRASS_BLOCK, true)));
        assertFalse(GRASS_SLAB.method_9616(GRASS_BOTTOM, use(world, EAST, 0.4, GRASS_BLOCK, true)));
        assertTrue(GRASS_SLAB.method_9616(GRASS_TOP, use(world, DOWN, 0.5, GRASS_BLOCK, true)));
        assertTrue(GRASS_SLAB.method_9616(GRASS_TOP, use(world, EAST, 0.4, GRASS_BLOCK, true)));
        assertFalse(GRASS_SLAB.method_9616(GRASS_TOP, use(world, EAST, 0.6, GRASS_BLOCK, true)));
        // A top-face hit at 1 merges into a top slab even when replaces is false.
        assertTrue(GRASS_SLAB.method_9616(GRASS_TOP, use(world, UP, 1, GRASS_BLOCK, false)));
        // A DIRT slab item is refused, so only the slab's own item merges; a double slab takes
        // nothing.
        assertFalse(GRASS_SLAB.method_9616(GRASS_BOTTOM, use(world, UP, 0.5, DIRT, true)));
        assertFalse(GRASS_SLAB.method_9616(GRASS_DOUBLE, use(world, UP, 1, GRASS_BLOCK, false)));
    }

    @Test
    void slabShapeAndSidedTransparency() {
        // World and context are null, so the shape has to come from the state alone; sizes are in
        // sixteenths of a block.
        assertEquals(class_2248.method_9541(0, 0, 0, 16, 8, 16), GRASS_SLAB.method_9530(GRASS_BOTTOM, null, POS, null));
        assertEquals(class_2248.method_9541(0, 8, 0, 16, 16, 16), GRASS_SLAB.method_9530(GRASS_TOP, null, POS, null));
        assertEquals(class_259.method_1077(), GRASS_SLAB.method_9530(GRASS_DOUBLE, null, POS, null));
        assertTrue(GRASS_SLAB.method_9526(GRASS_TOP));
        assertFalse(GRASS_SLAB.method_9526(GRASS_DOUBLE));
    }

    @Test
    void waterlogging() {
        SpreadableSlabBlock grass = (SpreadableSlabBlock) GRASS_SLAB;
        assertEquals(8, slab(GRASS_BLOCK, BOTTOM, true).method_26227().method_15761());
        assertEquals(8, stairs(GRASS_BLOCK, UPPER, true).method_26227().method_15761());
        assertSame(class_3612.field_15906, GRASS_BOTTOM.method_26227().method_15772());
        assertSame(class_3612.field_15906, stairs(GRASS_BLOCK, UPPER, false).method_26227().method_15772());
        // The world is null again, so the answer must come from the state and the fluid; a double
        // slab cannot take water.
        assertTrue(grass.method_10310(null, POS, GRASS_BOTTOM, class_3612.field_15910));
        assertFalse(grass.method_10310(null, POS, GRASS_DOUBLE, class_3612.field_15910));

        class_3218 world = world(GRASS_BOTTOM, AIR);
        // The refused call has to leave GRASS_BOTTOM in the world, because the next call fills
        // that state and the read after it checks the result.
        assertFalse(grass.method_10311(world, POS, GRASS_DOUBLE, WATER.method_26227()));
        assertTrue(grass.method_10311(world, POS, GRASS_BOTTOM, WATER.method_26227()));
        assertEquals(slab(GRASS_BLOCK, BOTTOM, true), world.method_8320(POS));
        assertEquals(List.of(POS), world.fluidTicks);
        assertNeighbourUpdateTicksWater(GRASS_BOTTOM, slab(GRASS_BLOCK, BOTTOM, true));
        assertNeighbourUpdateTicksWater(stairs(GRASS_BLOCK, UPPER, false), stairs(GRASS_BLOCK, UPPER, true));
    }

    /**
     * Both calls must return their state unchanged. fluidTicks holding only POS afterwards shows
     * that only the waterlogged state scheduled a tick.
     */
    private static void assertNeighbourUpdateTicksWater(class_2680 dry, class_2680 waterlogged) {
        class_3218 world = new class_3218();
        assertEquals(dry, dry.method_26204().method_9559(dry, UP, AIR, world, POS, POS.method_10084()));
        assertEquals(waterlogged, waterlogged.method_26204().method_9559(waterlogged, UP, AIR, world, POS, POS.method_10084()));
        assertEquals(List.of(POS), world.fluidTicks);
    }

    @Test
    void slabPathfindingOnlyThroughWater() {
        class_2680 slab = slab(GRASS_BLOCK, BOTTOM, true);
        assertTrue(GRASS_SLAB.method_9516(slab, world(slab, AIR), POS, class_10.field_48));
        // The same state with air at POS gives false, so the answer is expected to come from the
        // world at POS, not from the state argument; field_50 is refused even over water.
        assertFalse(GRASS_SLAB.method_9516(slab, world(AIR, AIR), POS, class_10.field_48));
        assertFalse(GRASS_SLAB.method_9516(slab, world(slab, AIR), POS, class_10.field_50));
    }
}
