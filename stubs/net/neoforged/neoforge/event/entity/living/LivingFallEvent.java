// Stand-in for the loader's fall event.
package net.neoforged.neoforge.event.entity.living;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingFallEvent extends Event implements ICancellableEvent {
    private final Object entity;

    /**
     * The real event also takes distance and multiplier.
     */
    public LivingFallEvent(Object entity) { this.entity = entity; }

    public Object getEntity() { return entity; }
}
