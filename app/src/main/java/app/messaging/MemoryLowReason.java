/*
 * RecorderState for low memory. Any two instances are equal, share one fixed hash and print as
 * MemoryLow, so extra instances behave like the shared one.
 */
package app.messaging;

public final class MemoryLowReason implements RecorderState {
    public static final MemoryLowReason instance = new MemoryLowReason(0);

    public MemoryLowReason() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MemoryLowReason);
    }

    @Override
    public final String toString() {
        return "MemoryLow";
    }

    @Override
    public final int hashCode() {
        return 1798984085;
    }

    public MemoryLowReason(int i) {
    }
}
