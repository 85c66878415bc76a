// Stand-in for BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public interface BuiltInRegistries {

    Registry<PlacementModifierType<?>> PLACEMENT_MODIFIER_TYPE = new Registry<>();
}
