/*
 * Placement filter that keeps a candidate position only when a combination of several noise
 * samples at that position falls inside a closed range. Each source is a noise definition with its
 * own axis scales and optional seed. The samplers are built once, on the first call, and reused.
 * Samples are multiplied or summed in list order, and the result is compared inclusively with both
 * thresholds.
 */
package com.syrivex.yetanothermodlibrary.worldgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.syrivex.yetanothermodlibrary.api.world.YetamlWorldHelper;
import com.syrivex.yetanothermodlibrary.registry.ApiPlacementModifiers;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class CombinedNoiseThresholdPlacement extends PlacementModifier {

    /**
     * A single noise source in this composite placement modifier.
     * @param noiseData Noise parameters for the noise sampler.
     * @param xzScale x and z axes scale multiplier.
     * @param yScale y axis scale multiplier.
     * @param seed Fixed noise seed; the current world seed is used when left out.
     */
    public record Source(
            Holder<NormalNoise.NoiseParameters> noiseData,
            double xzScale, double yScale, Optional<Long> seed
    ) {
        /**
         * xz_scale and y_scale default to 1.0, so an omitted scale samples at raw block
         * coordinates.
         */
        public static final Codec<Source> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                NormalNoise.NoiseParameters.CODEC.fieldOf("noise").forGetter(Source::noiseData),
                Codec.DOUBLE.optionalFieldOf("xz_scale", 1.0D).forGetter(Source::xzScale),
                Codec.DOUBLE.optionalFieldOf("y_scale", 1.0D).forGetter(Source::yScale),
                Codec.LONG.optionalFieldOf("seed").forGetter(Source::seed)
        ).apply(instance, Source::new));
    }

    /**
     * operation defaults to multiply; the codec accepts any string, and getPositions treats every
     * value other than multiply as addition.
     */
    public static final MapCodec<CombinedNoiseThresholdPlacement> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Source.CODEC.listOf().fieldOf("sources").forGetter(p -> p.sources),
            Codec.STRING.optionalFieldOf("operation", "multiply").forGetter(p -> p.operation),
            Codec.DOUBLE.fieldOf("min_threshold").forGetter(p -> p.minThreshold),
            Codec.DOUBLE.fieldOf("max_threshold").forGetter(p -> p.maxThreshold)
    ).apply(instance, CombinedNoiseThresholdPlacement::new));

    private final List<Source> sources;
    private final String operation;
    private final double minThreshold;
    private final double maxThreshold;
    /**
     * Indexed in step with sources. The fallback world seed is read when this list is first built
     * and never re-read, so a later seed change does not reach this instance.
     */
    private List<NormalNoise> builtNoises;

    public CombinedNoiseThresholdPlacement(List<Source> sources, String operation, double minThreshold, double maxThreshold) {
        this.sources = sources;
        this.operation = operation;
        this.minThreshold = minThreshold;
        this.maxThreshold = maxThreshold;
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext ctx, RandomSource random, BlockPos pos) {

        if (builtNoises == null) {
            builtNoises = sources.stream().map(s -> NormalNoise.create(
                RandomSource.create(s.seed().orElseGet(YetamlWorldHelper::getCurrentWorldSeed)),
                s.noiseData().value()
            )).toList();
        }

        // Getting the overall combined noise result
        boolean multiply = operation.equals("multiply");
        // Starting values are the identities of each operation; with an empty sources list the
        // result is 1.0 for multiply or 0.0 for addition.
        double value = multiply ? 1.0D : 0.0D;
        for (int i = 0; i < sources.size(); i++) {
            Source s = sources.get(i);
            // Coordinates are scaled before sampling: with xzScale 0.25, x 40 is sampled at 10.
            // E.g. samples 0.5 and -0.4 give -0.2 when multiplied and 0.1 when added; with
            // thresholds -0.3 and 0 only the product passes.
            double sample = builtNoises.get(i).getValue(pos.getX() * s.xzScale(), pos.getY() * s.yScale(), pos.getZ() * s.xzScale());
            value = multiply ? (value * sample) : (value + sample);
        }

        // Keep the position only when the combined value lies within the thresholds
        return value >= minThreshold && value <= maxThreshold ? Stream.of(pos) : Stream.empty();
    }

    @Override
    public PlacementModifierType<?> type() {
        return ApiPlacementModifiers.COMBINED_NOISE_THRESHOLD.get();
    }

}
