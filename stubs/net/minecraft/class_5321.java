// Stand-in for the game's RegistryKey; here it only names a registry.
package net.minecraft;

public class class_5321<T> {
    final String path;

    class_5321(String path) {
        this.path = path;
    }
}
