// Stand-in for ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record ServerLevel(ResourceKey<Level> dimension, long seed, RegistryAccess registryAccess) implements Level {

    public long getSeed() { return seed; }
    public boolean isClientSide() { return false; }
    public ServerChunkCache getChunkSource() { return new ServerChunkCache(new ChunkGenerator()); }
    /**
     * A fresh seed-based random each call, unlike the game.
     */
    public RandomSource getRandom() { return RandomSource.create(seed); }
}
