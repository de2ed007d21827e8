/*
 * Lets players who are not in creative or spectator mode toggle flight with a /fly command, by
 * adding or removing a modifier on the NeoForge creative-flight attribute, and cancels their fall
 * events while that modifier is present. The constructor puts this instance on the NeoForge event
 * bus so both handlers receive events. hasFly reads the modifier, so the attribute is the only
 * state shared between the command and the fall handler.
 */
package com.DalbeRex.simplyfly;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;

/**
 * The main class of the simply fly mod
 * In general the mod works adding and removing the CREATIVE_FLIGHT attribute
 */
@Mod("simplyfly")
public class SimplyFly {
    /**
     * The fixed id lets enable, disable and check all address the same single modifier.
     */
    private static final ResourceLocation FLY_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("simplyfly", "fly_modifier");

    public SimplyFly() {
        NeoForge.EVENT_BUS.register(this);
    }

    /**
     * Enable the fly to the player
     * @param player the player
     */
    private static void enableFly(ServerPlayer player) {

        AttributeInstance attr = player.getAttribute(NeoForgeMod.CREATIVE_FLIGHT);

        // Checking the id first keeps the modifier from being added twice.
        if (attr != null && attr.getModifier(FLY_MODIFIER_ID) == null) {
            // ADD_VALUE with 1.0 raises the attribute value by one, so a base of 0 becomes 1.
            attr.addTransientModifier(new AttributeModifier(FLY_MODIFIER_ID, 1.0, AttributeModifier.Operation.ADD_VALUE));
        }

        // The ability flags are set directly as well, so the player can fly and starts flying at
        // once.
        player.getAbilities().mayfly = true;
        player.getAbilities().flying = true;

        // Sends the changed abilities to the client so it matches the server.
        player.onUpdateAbilities();

        player.sendSystemMessage(Component.translatable("commands.simplyfly.enabled"));
    }

    /**
     * Disable the fly to the player
     * @param player the player
     */
    private static void disableFly(ServerPlayer player) {
        AttributeInstance attr = player.getAttribute(NeoForgeMod.CREATIVE_FLIGHT);

        if (attr != null) {
            attr.removeModifier(FLY_MODIFIER_ID);
        }

        // Other sources may still grant creative flight; only revoke it if none remain
        double totalFlight = attr != null ? attr.getValue() : 0.0;

        // If another source still adds 1.0, the total stays 1.0 and flight is kept. Both flags are
        // cleared only when the total is 0 or below.
        if (totalFlight <= 0.0) {
            player.getAbilities().mayfly = false;
            player.getAbilities().flying = false;
        }

        player.onUpdateAbilities();

        player.sendSystemMessage(Component.translatable("commands.simplyfly.disabled"));
    }

    /**
     * Check if the player has fly
     * @param player the player
     */

    private static boolean hasFly(ServerPlayer player) {
        AttributeInstance attr = player.getAttribute(NeoForgeMod.CREATIVE_FLIGHT);
        // Only this mod's modifier counts, so flight from other sources never makes the command
        // take the disable path.
        return attr != null && attr.getModifier(FLY_MODIFIER_ID) != null;
    }

    @SubscribeEvent
    public void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("fly")
                .requires(source -> source.hasPermission(0))
                .executes(ctx -> {

                            ServerPlayer player = ctx.getSource().getPlayerOrException();


                            // Creative and spectator players get an error message instead, and
                            // both branches return 1.
                            if(!player.isCreative() && !player.isSpectator()) {
                                if(!hasFly(player)) {
                                    enableFly(player);
                                } else {
                                    disableFly(player);
                                }

                                return 1;
                            }else {
                                player.sendSystemMessage(Component.translatable("commands.simplyfly.creativemodeerror"));
                            }
                        return 1;
                        })
        );
    }

    @SubscribeEvent
    public void onFall(LivingFallEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            if(hasFly(player)) {
                // The event is cancelled whenever the modifier is present, including after the
                // player stops flying in mid-air.
                event.setCanceled(true);
            }
        }
    }
}
