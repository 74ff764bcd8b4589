/*
 * Capture event holding a delay value; equality compares delays exactly.
 */
package app.messaging;

public final class GoToNextScreenWithDelay extends CaptureEvent {
    public long delay;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GoToNextScreenWithDelay)) return false;
        return delay == ((GoToNextScreenWithDelay) o).delay;
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, so delay 4294967297 hashes to 1; equal delays still
        // hash equal.
        return (int) delay;
    }

    @Override
    public String toString() {
        return Strings2.concatStringLongString(
                "GoToNextScreenWithDelay(delay=", delay, ")");
    }
}
