// Stand-in for ResourceLocationArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument {

    public static CommandDispatcher.Argument<ResourceLocation> id() { return words -> ResourceLocation.parse(words.next()); }

    public static ResourceLocation getId(CommandDispatcher.Context<?> context, String name) { return (ResourceLocation) context.arguments().get(name); }
}
