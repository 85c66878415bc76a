// Stand-in for PlacementContext.
package net.minecraft.world.level.levelgen.placement;

public class PlacementContext {
}
