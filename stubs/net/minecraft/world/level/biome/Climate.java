// Stand-in for Climate.
package net.minecraft.world.level.biome;

public class Climate {

    public record Parameter(long min, long max) {

        public static Parameter span(float min, float max) { return new Parameter((long) (min * 10000.0F), (long) (max * 10000.0F)); }
    }
}
