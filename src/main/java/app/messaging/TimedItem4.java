/*
 * Immutable pairing of a QuickPromotionState2 with a long timestamp; the constructor carries the
 * NeverInline annotation.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Timed item
 */
public final class TimedItem4 {
    public final QuickPromotionState2 item;
    public final long timestamp;

    @NeverInline
    public TimedItem4(QuickPromotionState2 item, long timestamp) {
        this.item = item;
        this.timestamp = timestamp;
    }
}
