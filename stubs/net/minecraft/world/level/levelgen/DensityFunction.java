// Stand-in for DensityFunction: constants only.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

public interface DensityFunction {

    /**
     * Only numeric constants decode here.
     */
    Codec<DensityFunction> HOLDER_HELPER_CODEC = json -> { double value = json.getAsDouble(); return context -> value; };

    double compute(SinglePointContext context);

    record SinglePointContext(int blockX, int blockY, int blockZ) { }
}
