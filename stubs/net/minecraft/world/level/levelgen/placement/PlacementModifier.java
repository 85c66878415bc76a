// Stand-in for PlacementModifier.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import java.util.Objects;
import java.util.stream.Stream;

public abstract class PlacementModifier {

    public static final Codec<PlacementModifier> CODEC = json -> {
        String type = Codec.STRING.fieldOf("type").decode(json);
        return Objects.requireNonNull(BuiltInRegistries.PLACEMENT_MODIFIER_TYPE.get(ResourceLocation.parse(type)), () -> "Unknown placement modifier type: " + type)
                .codec().decode(json);
    };

    public abstract Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos);

    public abstract PlacementModifierType<?> type();
}
