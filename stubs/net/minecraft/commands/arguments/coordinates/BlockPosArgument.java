// Stand-in for BlockPosArgument.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.core.BlockPos;

public class BlockPosArgument {

    public static CommandDispatcher.Argument<BlockPos> blockPos() { return words -> new BlockPos(words.nextInt(), words.nextInt(), words.nextInt()); }

    /**
     * Skips the game's loaded-chunk and world-bounds checks.
     */
    public static BlockPos getLoadedBlockPos(CommandDispatcher.Context<?> context, String name) { return (BlockPos) context.arguments().get(name); }
}
