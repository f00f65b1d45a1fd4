// Stand-in for Fabric Loader and the game: starts the mod's main entrypoints, then lets a grass slab spread in daylight.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2760;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

public class Example {
    public static void main(String[] args) throws Exception {
        InputStreamReader json = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"));
        // Fabric Loader also gathers entrypoints from every mod and supports object-form entries
        // and language adapters; this reads only the first fabric.mod.json found and needs plain
        // class names.
        for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        class_3218 world = new class_3218();
        world.light = 15;
        class_2338 grass = new class_2338(0, 64, 0);
        world.method_8501(grass, state("grass_block_slab").method_11657(class_2482.field_11501, class_2771.field_12681));
        Map<class_2338, class_2680> before = new LinkedHashMap<>();
        before.put(grass.method_10069(1, 0, 0), state("dirt_slab").method_11657(class_2482.field_11501, class_2771.field_12681));
        before.put(grass.method_10069(-1, 0, 0), state("dirt_stairs").method_11657(class_2510.field_11572, class_2760.field_12617));
        before.put(grass.method_10069(0, 0, 1), state("dirt_wall"));
        before.put(grass.method_10069(0, 0, -1), class_2246.field_10566.method_9564());
        before.forEach(world::method_8501);
        class_5819 random = class_5819.method_43049(42);
        for (int tick = 0; tick < 48; tick++) {
            world.method_8320(grass).method_26204().method_9514(world.method_8320(grass), world, grass, random);
        }
        before.forEach((pos, state) -> System.out.println(state + " -> " + world.method_8320(pos)));
    }

    private static class_2680 state(String name) {
        return class_2378.field_11146.method_10223(new class_2960("twinhead", name)).method_9564();
    }
}
