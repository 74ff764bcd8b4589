/*
 * A LinkSwitchEvent that wraps the LinkTransport given to it. Equality and hashing delegate to
 * that transport, so two events match when their transports are equal.
 */
package app.messaging;

public final class LinkCompleted extends LinkSwitchEvent {
    public LinkTransport link;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LinkCompleted) {
                LinkCompleted other = (LinkCompleted) o;
                if (Checks.areEqual(link, other.link)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the transport's own hash, so link must be set before the event is hashed.
        return this.link.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Completed(link=", link);
    }
}
