// Stand-in for CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

import java.util.function.Supplier;

public record CommandSourceStack(ServerLevel getLevel, int permissionLevel) {

    public boolean hasPermission(int level) { return permissionLevel >= level; }

    /**
     * Prints to stdout; allowLogging is ignored here.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { System.out.println(message.get().getString()); }
    public void sendFailure(Component message) { System.out.println(message.getString()); }
}
