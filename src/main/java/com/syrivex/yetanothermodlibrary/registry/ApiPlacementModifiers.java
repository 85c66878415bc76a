/*
 * Declares the library's placement modifier types in a deferred register under the yetaml
 * namespace, which the mod constructor binds to the mod event bus.
 */
package com.syrivex.yetanothermodlibrary.registry;

import com.syrivex.yetanothermodlibrary.Yetanothermodlibrary;
import com.syrivex.yetanothermodlibrary.worldgen.placement.CombinedNoiseThresholdPlacement;
import com.syrivex.yetanothermodlibrary.worldgen.placement.DensityThresholdPlacement;
import com.syrivex.yetanothermodlibrary.worldgen.placement.NoiseThresholdPlacement;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ApiPlacementModifiers {

    /**
     * The three entries below are added during class initialisation, which runs when the
     * constructor first touches this field, so they are queued before register is called on the
     * bus.
     */
    public static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_MODIFIERS =
            DeferredRegister.create(BuiltInRegistries.PLACEMENT_MODIFIER_TYPE, Yetanothermodlibrary.MOD_ID);

    /**
     * Registered as yetaml:density_threshold; the inner lambda is the PlacementModifierType whose
     * codec() returns the modifier's CODEC, so data packs can decode it by that id.
     */
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<DensityThresholdPlacement>> DENSITY_THRESHOLD =
            PLACEMENT_MODIFIERS.register("density_threshold", () -> () -> DensityThresholdPlacement.CODEC);

    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<NoiseThresholdPlacement>> NOISE_THRESHOLD =
            PLACEMENT_MODIFIERS.register("noise_threshold", () -> () -> NoiseThresholdPlacement.CODEC);

    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<CombinedNoiseThresholdPlacement>> COMBINED_NOISE_THRESHOLD =
            PLACEMENT_MODIFIERS.register("combined_noise_threshold", () -> () -> CombinedNoiseThresholdPlacement.CODEC);

}
