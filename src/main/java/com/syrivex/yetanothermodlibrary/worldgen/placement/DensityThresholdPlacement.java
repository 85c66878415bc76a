/*
 * Placement filter that evaluates a data-driven density function at the candidate block and keeps
 * the position only if the result lies within an inclusive range, otherwise yielding nothing.
 */
package com.syrivex.yetanothermodlibrary.worldgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.syrivex.yetanothermodlibrary.registry.ApiPlacementModifiers;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

import org.jetbrains.annotations.NotNull;

public class DensityThresholdPlacement extends PlacementModifier {

    /**
     * All three fields are required; the density function is read through
     * DensityFunction.HOLDER_HELPER_CODEC.
     */
    public static final MapCodec<DensityThresholdPlacement> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    DensityFunction.HOLDER_HELPER_CODEC.fieldOf("density_function").forGetter(p -> p.densityFunction),
                    Codec.DOUBLE.fieldOf("min_threshold").forGetter(p -> p.minThreshold),
                    Codec.DOUBLE.fieldOf("max_threshold").forGetter(p -> p.maxThreshold)
            ).apply(instance, DensityThresholdPlacement::new)
    );

    private final DensityFunction densityFunction;
    private final double minThreshold;
    private final double maxThreshold;

    public DensityThresholdPlacement(DensityFunction densityFunction, double minThreshold, double maxThreshold) {
        this.densityFunction = densityFunction;
        this.minThreshold = minThreshold;
        this.maxThreshold = maxThreshold;
    }

    @Override
    public @NotNull Stream<BlockPos> getPositions(@NotNull PlacementContext ctx, @NotNull RandomSource random, BlockPos pos) {
        // The function sees only the block coordinates; the placement context and random source
        // are not passed to it.
        double value = this.densityFunction.compute(new DensityFunction.SinglePointContext(pos.getX(), pos.getY(), pos.getZ()));
        // Bounds are inclusive: with min 0.2 and max 0.5, both 0.2 and 0.5 pass while 0.51 fails.
        boolean pass = value >= this.minThreshold && value <= this.maxThreshold;
        // Writes one line per evaluated position to standard output with its value and outcome.
        System.out.println("[density_threshold] pos=" + pos + " value=" + value + " pass=" + pass);
        return pass ? Stream.of(pos) : Stream.empty();
    }

    @Override
    public @NotNull PlacementModifierType<?> type() {
        // Resolves the registered type; valid only after the placement modifier registry has been
        // filled.
        return ApiPlacementModifiers.DENSITY_THRESHOLD.get();
    }
}
