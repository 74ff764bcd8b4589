/*
 * Event that records a thread bump with a boxed timestamp, a thread key and a body text. To
 * ThrowableEvent callers it shows the body as the title and the thread key as the description.
 */
package app.messaging;

public final class ThreadBumpEvent extends ThrowableEvent {
    public final String threadKey;
    public final Long timestampMs;
    public final String body;

    /**
     * The timestamp comes first in the parameter list, followed by the key and the body; none of
     * the three is null-checked.
     */
    public ThreadBumpEvent(Long timestampMs, String threadKey, String body) {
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
            if (!(other instanceof ThreadBumpEvent)) {
                return false;
            }
            ThreadBumpEvent threadBumpEvent = (ThreadBumpEvent)other;
            // All three fields must match, each compared through Preconditions2.areEqual.
            if (!(Preconditions2.areEqual((Object)this.threadKey, (Object)threadBumpEvent.threadKey) && Preconditions2.areEqual(this.timestampMs, threadBumpEvent.timestampMs) && Preconditions2.areEqual((Object)this.body, (Object)threadBumpEvent.body))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = MiscUtils.hashCodeOrZero((Object)this.threadKey);
        // Uses a 31-multiplier chain, hash(key)*961 + hash(timestamp)*31 + hash(body); if each
        // part hashes to 1, the result is (1*31+1)*31+1 = 993.
        return (n * 31 + StringFormatter3.hashBoxed(this.timestampMs)) * 31 + MessagingHelpers2.safeHash(this.body);
    }
}
