/*
 * Which tombstone message was focused last (its sequence id) and when, by the logger's clock.
 */
package app.messaging;

public final class TombstoneFocusState {
    public final Clock logger;
    public long sequenceId;
    public long timestamp;

    public TombstoneFocusState(Clock logger) {
        this.logger = logger;
    }
}
