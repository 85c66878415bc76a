package com.syrivex.yetanothermodlibrary.api.world;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber
public class YetamlWorldHelper {

    /**
     * Holds 0 until an overworld loads. It is static, so every caller shares the seed of the last
     * overworld loaded.
     */
    private static long currentWorldSeed;

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        // Only run this code on the server side of the world
        LevelAccessor accessor = event.getLevel();
        // Client levels and non-server accessors are skipped, so only the server's seed is
        // recorded.
        if (!accessor.isClientSide() && accessor instanceof ServerLevel serverLevel) {
            // Check to see if the level is an overworld
            if (serverLevel.dimension() == Level.OVERWORLD) {
                // Set the level seed
                currentWorldSeed = serverLevel.getSeed();
            }
        }
    }

    /**
     * Returns 0 if no overworld has loaded yet.
     */
    public static long getCurrentWorldSeed() {
        return currentWorldSeed;
    }

}
