/*
 * Session event that records whether a capture was started manually. Two events are equal exactly
 * when manuallyTriggered matches, and hash and text come from that flag alone.
 */
package app.messaging;

public final class CaptureRequested implements SessionEvent {
    public boolean manuallyTriggered;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CaptureRequested)) {
                return false;
            } else {
                CaptureRequested that = (CaptureRequested)other;
                // Worked case: true against true compares equal, while true against false does
                // not.
                if (this.manuallyTriggered != that.manuallyTriggered) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hash(this.manuallyTriggered);
    }

    @Override
    public String toString() {
        return StringUtils2.concatBooleanAfter("CaptureRequested(manuallyTriggered=", ")", this.manuallyTriggered);
    }
}
