// Stand-in for the game's ItemPlacementContext, built by the host from what the player did.
package net.minecraft;

public record class_1750(class_1936 method_8045, class_2338 method_8037, class_2350 method_8038, class_243 method_17698, class_1799 method_8041, boolean method_7717) {
}
