// Stand-in for the game's player; its one attribute is creative flight.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class ServerPlayer {
    public static class Abilities { public boolean mayfly, flying; }

    public final List<Component> messages = new ArrayList<>();
    private final AttributeInstance creativeFlight = new AttributeInstance();
    private final Abilities abilities = new Abilities();
    private final String gameMode;

    public ServerPlayer(String gameMode) { this.gameMode = gameMode; }

    /**
     * Any id returns the same flight attribute, unlike the game, which looks each id up.
     */
    public AttributeInstance getAttribute(ResourceLocation attribute) { return creativeFlight; }

    public Abilities getAbilities() { return abilities; }

    public void onUpdateAbilities() {}

    public void sendSystemMessage(Component message) { messages.add(message); }

    public boolean isCreative() { return gameMode.equals("creative"); }

    public boolean isSpectator() { return gameMode.equals("spectator"); }
}
