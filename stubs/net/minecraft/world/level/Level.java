// Stand-in for Level.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public interface Level extends LevelAccessor {

    ResourceKey<Level> OVERWORLD = new ResourceKey<>();
}
