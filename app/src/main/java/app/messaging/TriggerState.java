/*
 * Immutable bundle of a TriggerListener, a ManifestInfo source and a boxed count, stored as passed
 * without checks.
 */
package app.messaging;

/**
 * Trigger state
 */
public final class TriggerState {
    public final Integer count;
    public final ManifestInfo source;
    public final TriggerListener listener;

    public TriggerState(TriggerListener listener, ManifestInfo source, Integer count) {
        this.count = count;
        this.source = source;
        this.listener = listener;
    }
}
