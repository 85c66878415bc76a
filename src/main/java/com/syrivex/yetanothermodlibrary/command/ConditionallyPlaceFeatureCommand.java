/*
 * Registers the yetaml place command, which looks up a placed feature by id in the executing
 * level's registry and tries to place it at the given block position, returning 1 on success and 0
 * with a failure message otherwise.
 */
package com.syrivex.yetanothermodlibrary.command;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class ConditionallyPlaceFeatureCommand {

    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("yetaml").requires(source -> source.hasPermission(2)).then(Commands.literal("place")
                .then(Commands.argument("placed_feature", ResourceLocationArgument.id())
                .then(Commands.argument("pos", BlockPosArgument.blockPos()).executes(ctx -> {
            var id = ResourceLocationArgument.getId(ctx, "placed_feature");
            var pos = BlockPosArgument.getLoadedBlockPos(ctx, "pos");
            var level = ctx.getSource().getLevel();
            var feature = level.registryAccess().registryOrThrow(Registries.PLACED_FEATURE).get(id);
            // The null check comes first so place is never called on a missing feature; a false
            // result from place sends the conditions message instead, while for example
            // yetaml:absent gives Unknown placed feature yetaml:absent.
            if (feature == null || !feature.place(level, level.getChunkSource().getGenerator(), level.getRandom(), pos)) {
                ctx.getSource().sendFailure(Component.literal((feature == null ? "Unknown placed feature " : "Conditions not met for ") + id));
                return 0;
            }
            ctx.getSource().sendSuccess(() -> Component.literal("Placed " + id + " at " + pos.toShortString()), true);
            return 1;
        })))));
    }

}
