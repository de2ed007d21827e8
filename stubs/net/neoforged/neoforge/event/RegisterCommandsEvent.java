// Stand-in for the loader's command event.
package net.neoforged.neoforge.event;

import net.minecraft.commands.Commands;
import net.neoforged.bus.api.Event;

public class RegisterCommandsEvent extends Event {
    /**
     * The real event is given the server's dispatcher.
     */
    private final Commands.Dispatcher dispatcher = new Commands.Dispatcher();

    public Commands.Dispatcher getDispatcher() { return dispatcher; }
}
