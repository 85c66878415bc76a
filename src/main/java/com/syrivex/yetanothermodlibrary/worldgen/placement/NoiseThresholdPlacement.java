/*
 * Placement filter that samples one noise at the candidate position and keeps it only if the value
 * lies within an inclusive range. The sampler is created on the first call from the configured
 * seed, or else from the overworld seed recorded by YetamlWorldHelper, and then cached in this
 * instance.
 */
package com.syrivex.yetanothermodlibrary.worldgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.syrivex.yetanothermodlibrary.api.world.YetamlWorldHelper;
import com.syrivex.yetanothermodlibrary.registry.ApiPlacementModifiers;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class NoiseThresholdPlacement extends PlacementModifier {

    /**
     * Only noise and the two thresholds are required; scales default to 1.0 and an absent seed
     * selects the world seed.
     */
    public static final MapCodec<NoiseThresholdPlacement> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            NormalNoise.NoiseParameters.CODEC.fieldOf("noise").forGetter(p -> p.noiseData),
            Codec.DOUBLE.optionalFieldOf("xz_scale", 1.0D).forGetter(p -> p.xzScale),
            Codec.DOUBLE.optionalFieldOf("y_scale", 1.0D).forGetter(p -> p.yScale),
            Codec.LONG.optionalFieldOf("seed").forGetter(p -> p.seed),
            Codec.DOUBLE.fieldOf("min_threshold").forGetter(p -> p.minThreshold),
            Codec.DOUBLE.fieldOf("max_threshold").forGetter(p -> p.maxThreshold)
    ).apply(instance, NoiseThresholdPlacement::new));

    private final Holder<NormalNoise.NoiseParameters> noiseData;
    /**
     * xzScale multiplies both x and z before sampling, and yScale multiplies y: pos (16, 64, -8)
     * with 0.5 and 2 is sampled at (8, 128, -4).
     */
    private final double xzScale;
    private final double yScale;
    private final Optional<Long> seed;
    private final double minThreshold;
    private final double maxThreshold;
    /**
     * Null until the first getPositions call; once set it is reused for every later position.
     */
    private NormalNoise noise;

    public NoiseThresholdPlacement(Holder<NormalNoise.NoiseParameters> noiseData, double xzScale, double yScale, Optional<Long> seed, double minThreshold, double maxThreshold) {
        this.noiseData = noiseData;
        this.xzScale = xzScale;
        this.yScale = yScale;
        this.seed = seed;
        this.minThreshold = minThreshold;
        this.maxThreshold = maxThreshold;
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext ctx, RandomSource random, BlockPos pos) {

        if (noise == null) {
            // The world seed is read here just once, so an overworld load must already have
            // recorded it for the sampler to follow that world.
            noise = NormalNoise.create(RandomSource.create(seed.orElseGet(YetamlWorldHelper::getCurrentWorldSeed)), noiseData.value());
        }

        // Getting the overall noise result
        double value = noise.getValue(pos.getX() * xzScale, pos.getY() * yScale, pos.getZ() * xzScale);

        // Keep the position only when the noise value lies within the thresholds
        return value >= minThreshold && value <= maxThreshold ? Stream.of(pos) : Stream.empty();
    }

    @Override
    public PlacementModifierType<?> type() {
        // Links this instance to the noise_threshold entry, so codec dispatch finds it.
        return ApiPlacementModifiers.NOISE_THRESHOLD.get();
    }

}
