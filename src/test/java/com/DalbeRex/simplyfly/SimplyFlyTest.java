/*
 * Checks the mod through Example.run. The fly command toggles flight and fall-damage cancellation
 * on one shared player, and creative players and a source without a player are refused. The mod
 * metadata and the English language file must name the mod and its three message keys.
 */
package com.DalbeRex.simplyfly;

import static com.DalbeRex.simplyfly.Example.run;
import static org.junit.Assert.*;

import net.minecraft.server.level.ServerPlayer;
import org.junit.Test;

public class SimplyFlyTest {
    @Test
    public void flyTogglesFlightAndFallDamage() {
        ServerPlayer player = new ServerPlayer("survival");
        assertEquals("commands.simplyfly.enabled flying true", run(player, "fly"));
        assertEquals("fall cancelled true", run(player, "fall"));
        // It is the same player, so this second fly turns flight off.
        assertEquals("commands.simplyfly.disabled flying false", run(player, "fly"));
        assertEquals("fall cancelled false", run(player, "fall"));
    }

    @Test
    public void creativePlayerAndConsoleAreRefused() {
        assertEquals("commands.simplyfly.creativemodeerror flying false", run(new ServerPlayer("creative"), "fly"));
        assertThrows(IllegalStateException.class, () -> run(null, "fly"));
    }

    @Test
    public void resourcesNameTheModAndItsMessages() throws Exception {
        String resources = read("/META-INF/neoforge.mods.toml") + read("/assets/simplyfly/lang/en_us.json");
        // (?s) lets the dot cross line breaks, and the keys must appear in this order.
        assertTrue(resources.matches("(?s).*modId=\"simplyfly\".*\\.enabled\": .*\\.disabled\": .*\\.creativemodeerror\": .*"));
    }

    private String read(String resource) throws Exception {
        return new String(getClass().getResourceAsStream(resource).readAllBytes());
    }
}
