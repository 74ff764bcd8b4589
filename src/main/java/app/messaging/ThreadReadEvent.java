/*
 * Event that records a thread being read, with a boxed timestamp, a thread key and a body text. To
 * ThrowableEvent callers it shows the body as the title and the thread key as the description.
 */
package app.messaging;

public final class ThreadReadEvent extends ThrowableEvent {
    public final String threadKey;
    public final Long timestampMs;
    public final String body;

    /**
     * The timestamp comes first in the parameter list, followed by the key and the body; none of
     * the three is null-checked.
     */
    public ThreadReadEvent(Long timestampMs, String threadKey, String body) {
        this.threadKey = threadKey;
        this.timestampMs = timestampMs;
        this.body = body;
    }

    @Override
    public final Long getTimestampMs() {
        return this.timestampMs;
    }

    @Override
    public final String getTitle() {
        return this.body;
    }

    @Override
    public final String getDescription() {
        return this.threadKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The class check means a ThreadBumpEvent with identical fields never equals this
            // event.
            if (!(other instanceof ThreadReadEvent)) {
                return false;
            }
            ThreadReadEvent threadReadEvent = (ThreadReadEvent)other;
            if (!(Preconditions2.areEqual((Object)this.threadKey, (Object)threadReadEvent.threadKey) && Preconditions2.areEqual(this.timestampMs, threadReadEvent.timestampMs) && Preconditions2.areEqual((Object)this.body, (Object)threadReadEvent.body))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = MiscUtils.hashCodeOrZero((Object)this.threadKey);
        // Uses a 31-multiplier chain, hash(key)*961 + hash(timestamp)*31 + hash(body); for
        // example, part hashes 2, 0 and 1 give 2*961+0+1 = 1923.
        return (n * 31 + StringFormatter3.hashBoxed(this.timestampMs)) * 31 + MessagingHelpers2.safeHash(this.body);
    }
}
