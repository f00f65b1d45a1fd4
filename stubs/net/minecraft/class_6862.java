// Stand-in for the game's TagKey; reads its members from data/NAMESPACE/tags/REGISTRYs/PATH.json on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
    public final class_2960 comp_327;
    final Set<class_2960> values;

    private class_6862(String folder, class_2960 id) {
        this.comp_327 = id;
        this.values = read(folder, id);
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>("tags/" + registry.path + "s/", id);
    }

    private static Set<class_2960> read(String folder, class_2960 id) {
        Set<class_2960> values = new HashSet<>();
        InputStream in = class_6862.class.getResourceAsStream("/data/" + id.namespace() + "/" + folder + id.path() + ".json");
        if (in == null) return values;
        for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
            // Object entries, which the game's tag files allow, make getAsString throw here.
            String name = value.getAsString();
            if (name.startsWith("#")) {
                values.addAll(read(folder, new class_2960(name.substring(1))));
            } else {
                values.add(new class_2960(name));
            }
        }
        return values;
    }
}
