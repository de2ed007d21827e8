// Stand-in for the game's command source.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player, int permissionLevel) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }

    public ServerPlayer getPlayerOrException() {
        if (player == null) {
            // The game throws CommandSyntaxException here, not IllegalStateException.
            throw new IllegalStateException("A player is required");
        }
        return player;
    }
}
