// Stand-in for PlacedFeature: runs its placement modifiers only.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.chunk.ChunkGenerator;

import java.util.List;
import java.util.stream.Stream;

public record PlacedFeature(List<PlacementModifier> placement) {

    public static final Codec<PlacedFeature> DIRECT_CODEC = json -> new PlacedFeature(PlacementModifier.CODEC.listOf().fieldOf("placement").decode(json));

    /**
     * Runs modifiers only and reports any surviving position; the game also places the feature.
     */
    public boolean place(ServerLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        var positions = Stream.of(pos);
        for (PlacementModifier modifier : placement) {
            positions = positions.flatMap(p -> modifier.getPositions(new PlacementContext(), random, p));
        }
        return positions.findAny().isPresent();
    }
}
