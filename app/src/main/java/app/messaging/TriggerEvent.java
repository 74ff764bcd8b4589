/*
 * Only the trigger is checked for null; the event list may be null and is kept as the same
 * reference that was passed in.
 */
package app.messaging;

import com.meta.casper.model.Trigger;

import java.util.List;

/**
 * Immutable holder for a trigger, the events that matched it and a timestamp.
 */
public final class TriggerEvent implements TriggerContext2 {
    public final long timestampMs;
    public final Trigger trigger;
    public final List events;

    public TriggerEvent(Trigger trigger, List triggeringEvents, long timestampMs) {
        NullChecks.checkNotNullParameter(trigger);
        this.timestampMs = timestampMs;
        this.trigger = trigger;
        this.events = triggeringEvents;
    }
}
