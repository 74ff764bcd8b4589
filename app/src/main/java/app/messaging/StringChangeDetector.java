package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicReference;

/** Reports whether a string differs from the last recorded value. */
public final class StringChangeDetector {
    public final AtomicReference lastValue = new AtomicReference();

    /**
     * Returns true only when both values are non-null and differ. This method never updates
     * lastValue.
     */
    @NeverInline
    public final boolean isChanged(String newValue) {
        if (newValue != null) {
            Object old = lastValue.get();
            return old != null && !newValue.equals(old);
        }
        return false;
    }
}
