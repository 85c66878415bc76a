// Stand-in for Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public class Commands {

    public static CommandDispatcher.Node<CommandSourceStack> literal(String name) { return new CommandDispatcher.Node<>(name, null); }

    public static CommandDispatcher.Node<CommandSourceStack> argument(String name, CommandDispatcher.Argument<?> type) { return new CommandDispatcher.Node<>(name, type); }
}
