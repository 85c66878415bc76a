// Stand-in for Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public interface Registries {

    ResourceKey<Registry<PlacedFeature>> PLACED_FEATURE = new ResourceKey<>();
}
