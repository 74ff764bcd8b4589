/*
 * Pairs a window length in milliseconds with an engagement event; equality needs equal lengths and
 * the very same event instance.
 */
package app.messaging;

public final class WindowEvent {
    public long windowMs;
    public EngagementEvent event;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WindowEvent) {
            WindowEvent r5 = (WindowEvent) obj;
            return this.windowMs == r5.windowMs && this.event == r5.event;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The cast binds before the multiply, so only the low 32 bits of windowMs reach the hash:
        // 2^32 + 5 hashes like 5.
        return HashHelpers.hashObjectInto(this.event, (int) this.windowMs * 31);
    }

    @Override
    public String toString() {
        long j = this.windowMs;
        return MessagingUtils2.appendWrapped(this.event, ", event=", ProviderFactory.buildPrefix("Window(windowMs=", j));
    }
}
