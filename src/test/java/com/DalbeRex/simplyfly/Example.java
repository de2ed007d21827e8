/*
 * Runs each argument against the mod outside the game: "fall" posts a fall event, and any other
 * word runs as a registered command. Each result is reported as one line. A single player carries
 * its state from one argument to the next.
 */
package com.DalbeRex.simplyfly;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;

/** Does the game's part. */
public class Example {
    static {
        new SimplyFly();
    }

    /**
     * Comes after the static block, since static initializers run in source order.
     */
    private static final RegisterCommandsEvent COMMANDS = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent());

    static String run(ServerPlayer player, String argument) {
        if (argument.equals("fall")) {
            return "fall cancelled " + NeoForge.EVENT_BUS.post(new LivingFallEvent(player)).isCanceled();
        }
        COMMANDS.getDispatcher().execute(argument, new CommandSourceStack(player, 0));
        // Throws if the command sent no message.
        return player.messages.get(player.messages.size() - 1).key() + " flying " + player.getAbilities().flying;
    }

    public static void main(String[] args) {
        ServerPlayer player = new ServerPlayer("survival");
        for (String argument : args) {
            System.out.println(run(player, argument));
        }
    }
}
