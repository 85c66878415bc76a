// Stand-in for NormalNoise: seeded sine waves, not the game's noise.
package net.minecraft.world.level.levelgen.synth;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;

import java.util.List;

public record NormalNoise(NoiseParameters parameters, double phase) {

    public static NormalNoise create(RandomSource random, NoiseParameters parameters) { return new NormalNoise(parameters, random.nextDouble() * 1000); }

    public double getValue(double x, double y, double z) {
        double value = 0, f = Math.pow(2, parameters.firstOctave());
        for (double amplitude : parameters.amplitudes()) {
            value += amplitude * Math.sin(f * (x + y + z) + phase);
            f *= 2;
        }
        return value;
    }

    public record NoiseParameters(int firstOctave, List<Double> amplitudes) {

        public static final Codec<Holder<NoiseParameters>> CODEC = json -> new Holder<>(new Gson().fromJson(json, NoiseParameters.class));
    }
}
