/*
 * Holds a window length in milliseconds with the engagement event seen in it, and prints both
 * under the Window label.
 */
package app.messaging;

public final class WindowEventSnapshot {
    public long windowMs;
    public EngagementEvent event;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WindowEventSnapshot) {
            WindowEventSnapshot r5 = (WindowEventSnapshot) obj;
            return this.windowMs == r5.windowMs && this.event == r5.event;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // windowMs is cast to int before being scaled by 31, so its high 32 bits never affect the
        // hash.
        return HashHelpers.hashObjectInto(this.event, (int) this.windowMs * 31);
    }

    @Override
    public String toString() {
        long j = this.windowMs;
        return MessagingUtils2.appendWrapped(this.event, ", event=", ProviderFactory.buildPrefix("Window(windowMs=", j));
    }
}
