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
import net.minecraft.class_2488;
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

import static org.junit.jupiter.api.Assertions.*;

class SpreadableBlocksTest {

    private static final class_2338 POS = new class_2338(0, 64, 0);
    private static final class_2338 TARGET = POS.method_10069(1, 0, 0);
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private static final class_2680 DIRT = class_2246.field_10566.method_9564();
    private static final class_2680 WATER = class_2246.field_10382.method_9564();

    @BeforeAll
    static void start() {
        new TwinheadMod().onInitialize();
    }

    private static class_2680 slab(ModBlocks block, class_2771 type, boolean waterlogged) {
        return block.getSlabBlock().method_9564().method_11657(class_2482.field_11501, type).method_11657(class_2482.field_11502, waterlogged);
    }

    private static class_2680 stairs(ModBlocks block, class_2760 half, boolean waterlogged) {
        return block.getStairsBlock().method_9564().method_11657(class_2510.field_11572, half).method_11657(class_2510.field_11573, waterlogged);
    }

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

    private static class_2680 tick(class_2680 state, class_2680 above) {
        class_3218 world = world(state, above);
        state.method_26204().method_9514(state, world, POS, rolls(0));
        return world.method_8320(POS);
    }

    /** Random-ticks a source with the target beside it, the rolls aiming every try at the target. */
    private static class_2680 spread(class_2248 source, class_2680 target, class_2680 aboveTarget, int light) {
        class_3218 world = world(source.method_9564(), AIR);
        world.light = light;
        world.method_8501(TARGET, target);
        world.method_8501(TARGET.method_10084(), aboveTarget);
        source.method_9514(source.method_9564(), world, POS, rolls(2, 3, 1));
        return world.method_8320(TARGET);
    }

    private static void assertSpreadsToEveryDirtForm(class_2248 source, ModBlocks into, class_2248 intoBlock) {
        class_2680 snow = class_2246.field_10477.method_9564();
        assertEquals(intoBlock.method_9564(), spread(source, DIRT, AIR, 9));
        assertEquals(slab(into, class_2771.field_12681, true).method_11657(SpreadableSlabBlock.SNOWY, true), spread(source, slab(ModBlocks.DIRT, class_2771.field_12681, true), snow, 15));
        assertEquals(stairs(into, class_2760.field_12617, true), spread(source, stairs(ModBlocks.DIRT, class_2760.field_12617, true), AIR, 15));
        assertEquals(into.getWallBlock().method_9564(), spread(source, ModBlocks.DIRT.getWallBlock().method_9564(), AIR, 15));
        assertEquals(ModBlocks.DIRT.getWallBlock().method_9564(), spread(source, ModBlocks.DIRT.getWallBlock().method_9564(), ModBlocks.NETHERRACK.getWallBlock().method_9564(), 15));
        assertEquals(DIRT, spread(source, DIRT, AIR, 8));
        assertEquals(DIRT, spread(source, DIRT, WATER, 15));
        assertEquals(DIRT, spread(source, DIRT, DIRT, 15));
    }

    @Test
    void smotheredSlabsDecayKeepingTypeAndWater() {
        assertEquals(slab(ModBlocks.DIRT, class_2771.field_12679, true), tick(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12679, true), DIRT));
        assertEquals(slab(ModBlocks.DIRT, class_2771.field_12682, false), tick(slab(ModBlocks.MYCELIUM, class_2771.field_12682, false), DIRT));
        assertEquals(slab(ModBlocks.NETHERRACK, class_2771.field_12682, false), tick(slab(ModBlocks.CRIMSON_NYLIUM, class_2771.field_12682, false), WATER));
        assertEquals(slab(ModBlocks.NETHERRACK, class_2771.field_12679, true), tick(slab(ModBlocks.WARPED_NYLIUM, class_2771.field_12679, true), DIRT));
        assertEquals(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, false), tick(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, false), DIRT));
    }

    @Test
    void slabsSpreadOntoDirtForms() {
        assertSpreadsToEveryDirtForm(ModBlocks.GRASS_BLOCK.getSlabBlock(), ModBlocks.GRASS_BLOCK, class_2246.field_10219);
        assertSpreadsToEveryDirtForm(ModBlocks.MYCELIUM.getSlabBlock(), ModBlocks.MYCELIUM, class_2246.field_10402);
        assertEquals(DIRT, spread(ModBlocks.CRIMSON_NYLIUM.getSlabBlock(), DIRT, AIR, 15));
    }

    @Test
    void slabSurvivalRules() {
        class_2680 doubleSlab = slab(ModBlocks.GRASS_BLOCK, class_2771.field_12682, false);
        class_2680 topSlab = slab(ModBlocks.GRASS_BLOCK, class_2771.field_12679, false);
        assertTrue(survives(doubleSlab, class_2246.field_10477.method_9564()));
        assertTrue(survives(doubleSlab, class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 3)));
        assertTrue(survives(doubleSlab, topSlab));
        assertTrue(survives(doubleSlab, stairs(ModBlocks.MYCELIUM, class_2760.field_12619, false)));
        assertTrue(survives(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, false), DIRT));
        assertTrue(survives(topSlab, slab(ModBlocks.DIRT, class_2771.field_12679, false)));
        assertTrue(survives(topSlab, slab(ModBlocks.DIRT, class_2771.field_12681, false)));
        assertFalse(survives(topSlab, DIRT));
        assertFalse(survives(doubleSlab, WATER));
        assertFalse(survives(doubleSlab, slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, true)));
    }

    private static boolean survives(class_2680 state, class_2680 above) {
        return SpreadableSlabBlock.canSurvive(state, world(state, above), POS);
    }

    @Test
    void boneMealOnSlabs() {
        SpreadableSlabBlock slabBlock = (SpreadableSlabBlock) ModBlocks.CRIMSON_NYLIUM.getSlabBlock();
        assertFalse(slabBlock.method_9651(world(AIR, AIR), POS, slab(ModBlocks.CRIMSON_NYLIUM, class_2771.field_12681, false), false));
        assertTrue(slabBlock.method_9651(world(AIR, AIR), POS, slab(ModBlocks.CRIMSON_NYLIUM, class_2771.field_12679, false), false));
        assertFalse(slabBlock.method_9651(world(AIR, DIRT), POS, slab(ModBlocks.CRIMSON_NYLIUM, class_2771.field_12682, false), false));

        String above = "@" + POS.method_10084();
        assertEquals(List.of("crimson_forest_vegetation_bonemeal" + above), grow(ModBlocks.CRIMSON_NYLIUM, rolls(0)));
        assertEquals(List.of("warped_forest_vegetation_bonemeal" + above, "nether_sprouts_bonemeal" + above, "twisting_vines_bonemeal" + above), grow(ModBlocks.WARPED_NYLIUM, rolls(0)));
        assertEquals(List.of("warped_forest_vegetation_bonemeal" + above, "nether_sprouts_bonemeal" + above), grow(ModBlocks.WARPED_NYLIUM, rolls(7)));
        assertEquals(List.of("grass_growth" + above), grow(ModBlocks.GRASS_BLOCK, rolls(0)));
        assertEquals(List.of(), grow(ModBlocks.MYCELIUM, rolls(0)));
    }

    private static List<String> grow(ModBlocks block, class_5819 random) {
        class_2680 state = slab(block, class_2771.field_12679, false);
        class_3218 world = world(state, AIR);
        ((SpreadableSlabBlock) block.getSlabBlock()).method_9652(world, random, POS, state);
        return world.features;
    }

    private static class_1750 use(class_3218 world, class_2350 side, double hitY, ModBlocks held, boolean replaces) {
        return new class_1750(world, POS, side, new class_243(0.5, POS.method_10264() + hitY, 0.5), new class_1799(held.getSlabBlock().method_8389()), replaces);
    }

    @Test
    void slabPlacement() {
        class_2248 grass = ModBlocks.GRASS_BLOCK.getSlabBlock();
        class_2680 bottom = slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, false);
        class_2680 top = slab(ModBlocks.GRASS_BLOCK, class_2771.field_12679, false);
        assertEquals(bottom, grass.method_9605(use(world(AIR, AIR), class_2350.field_11036, 0, ModBlocks.GRASS_BLOCK, false)));
        assertEquals(bottom, grass.method_9605(use(world(AIR, AIR), class_2350.field_11043, 0.4, ModBlocks.GRASS_BLOCK, false)));
        assertEquals(top, grass.method_9605(use(world(AIR, AIR), class_2350.field_11043, 0.6, ModBlocks.GRASS_BLOCK, false)));
        assertEquals(top, grass.method_9605(use(world(AIR, AIR), class_2350.field_11033, 0.2, ModBlocks.GRASS_BLOCK, false)));
        assertEquals(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, true), grass.method_9605(use(world(WATER, AIR), class_2350.field_11036, 0, ModBlocks.GRASS_BLOCK, false)));
        assertEquals(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12682, false).method_11657(SpreadableSlabBlock.SNOWY, true),
                grass.method_9605(use(world(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, true), class_2246.field_10477.method_9564()), class_2350.field_11036, 0.5, ModBlocks.GRASS_BLOCK, true)));
    }

    @Test
    void slabMerging() {
        class_2248 grass = ModBlocks.GRASS_BLOCK.getSlabBlock();
        class_2680 bottom = slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, false);
        class_2680 top = slab(ModBlocks.GRASS_BLOCK, class_2771.field_12679, false);
        class_3218 world = world(AIR, AIR);
        assertTrue(grass.method_9616(bottom, use(world, class_2350.field_11036, 0.5, ModBlocks.GRASS_BLOCK, true)));
        assertTrue(grass.method_9616(bottom, use(world, class_2350.field_11034, 0.6, ModBlocks.GRASS_BLOCK, true)));
        assertFalse(grass.method_9616(bottom, use(world, class_2350.field_11034, 0.4, ModBlocks.GRASS_BLOCK, true)));
        assertTrue(grass.method_9616(top, use(world, class_2350.field_11033, 0.5, ModBlocks.GRASS_BLOCK, true)));
        assertTrue(grass.method_9616(top, use(world, class_2350.field_11034, 0.4, ModBlocks.GRASS_BLOCK, true)));
        assertFalse(grass.method_9616(top, use(world, class_2350.field_11034, 0.6, ModBlocks.GRASS_BLOCK, true)));
        assertTrue(grass.method_9616(top, use(world, class_2350.field_11036, 1, ModBlocks.GRASS_BLOCK, false)));
        assertFalse(grass.method_9616(bottom, use(world, class_2350.field_11036, 0.5, ModBlocks.DIRT, true)));
        assertFalse(grass.method_9616(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12682, false), use(world, class_2350.field_11036, 1, ModBlocks.GRASS_BLOCK, false)));
    }

    @Test
    void slabShapeAndSidedTransparency() {
        class_2248 grass = ModBlocks.GRASS_BLOCK.getSlabBlock();
        assertEquals(class_2248.method_9541(0, 0, 0, 16, 8, 16), grass.method_9530(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, false), null, POS, null));
        assertEquals(class_2248.method_9541(0, 8, 0, 16, 16, 16), grass.method_9530(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12679, false), null, POS, null));
        assertEquals(class_259.method_1077(), grass.method_9530(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12682, false), null, POS, null));
        assertTrue(grass.method_9526(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12679, false)));
        assertFalse(grass.method_9526(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12682, false)));
    }

    @Test
    void slabWaterlogging() {
        SpreadableSlabBlock grass = (SpreadableSlabBlock) ModBlocks.GRASS_BLOCK.getSlabBlock();
        class_2680 bottom = slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, false);
        class_2680 doubleSlab = slab(ModBlocks.GRASS_BLOCK, class_2771.field_12682, false);
        assertEquals(8, slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, true).method_26227().method_15761());
        assertSame(class_3612.field_15906, bottom.method_26227().method_15772());
        assertTrue(grass.method_10310(null, POS, bottom, class_3612.field_15910));
        assertFalse(grass.method_10310(null, POS, doubleSlab, class_3612.field_15910));

        class_3218 world = world(bottom, AIR);
        assertTrue(grass.method_10311(world, POS, bottom, WATER.method_26227()));
        assertEquals(slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, true), world.method_8320(POS));
        assertFalse(grass.method_10311(world, POS, doubleSlab, WATER.method_26227()));
        assertEquals(List.of(POS), world.fluidTicks);
        assertNeighbourUpdateTicksWater(bottom, slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, true));
    }

    private static void assertNeighbourUpdateTicksWater(class_2680 dry, class_2680 waterlogged) {
        class_3218 world = new class_3218();
        assertEquals(dry, dry.method_26204().method_9559(dry, class_2350.field_11036, AIR, world, POS, POS.method_10084()));
        assertEquals(List.of(), world.fluidTicks);
        assertEquals(waterlogged, waterlogged.method_26204().method_9559(waterlogged, class_2350.field_11036, AIR, world, POS, POS.method_10084()));
        assertEquals(List.of(POS), world.fluidTicks);
    }

    @Test
    void slabPathfindingOnlyThroughWater() {
        class_2680 slab = slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, true);
        class_2248 grass = ModBlocks.GRASS_BLOCK.getSlabBlock();
        assertTrue(grass.method_9516(slab, world(slab, AIR), POS, class_10.field_48));
        assertFalse(grass.method_9516(slab, world(AIR, AIR), POS, class_10.field_48));
        assertFalse(grass.method_9516(slab, world(slab, AIR), POS, class_10.field_50));
    }

    @Test
    void smotheredStairsDecayKeepingHalfAndWater() {
        assertEquals(stairs(ModBlocks.DIRT, class_2760.field_12617, true), tick(stairs(ModBlocks.GRASS_BLOCK, class_2760.field_12617, true), DIRT));
        assertEquals(stairs(ModBlocks.DIRT, class_2760.field_12619, false), tick(stairs(ModBlocks.MYCELIUM, class_2760.field_12619, false), DIRT));
        assertEquals(stairs(ModBlocks.NETHERRACK, class_2760.field_12619, true), tick(stairs(ModBlocks.CRIMSON_NYLIUM, class_2760.field_12619, true), slab(ModBlocks.GRASS_BLOCK, class_2771.field_12681, true)));
        assertEquals(stairs(ModBlocks.NETHERRACK, class_2760.field_12617, false), tick(stairs(ModBlocks.WARPED_NYLIUM, class_2760.field_12617, false), DIRT));
        assertEquals(stairs(ModBlocks.GRASS_BLOCK, class_2760.field_12617, false), tick(stairs(ModBlocks.GRASS_BLOCK, class_2760.field_12617, false), slab(ModBlocks.DIRT, class_2771.field_12679, false)));
    }

    @Test
    void stairsSpreadOntoDirtForms() {
        assertSpreadsToEveryDirtForm(ModBlocks.GRASS_BLOCK.getStairsBlock(), ModBlocks.GRASS_BLOCK, class_2246.field_10219);
        assertSpreadsToEveryDirtForm(ModBlocks.MYCELIUM.getStairsBlock(), ModBlocks.MYCELIUM, class_2246.field_10402);
    }

    @Test
    void stairsWaterlogging() {
        assertEquals(8, stairs(ModBlocks.GRASS_BLOCK, class_2760.field_12619, true).method_26227().method_15761());
        assertSame(class_3612.field_15906, stairs(ModBlocks.GRASS_BLOCK, class_2760.field_12619, false).method_26227().method_15772());
        assertNeighbourUpdateTicksWater(stairs(ModBlocks.GRASS_BLOCK, class_2760.field_12619, false), stairs(ModBlocks.GRASS_BLOCK, class_2760.field_12619, true));
    }
}
