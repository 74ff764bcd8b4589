/*
 * A LinkSwitchEvent that holds a LinkTransport. Equality, hash and text all defer to that
 * transport, so the event carries no identity of its own beyond the link.
 */
package app.messaging;

public final class OutputSwitched extends LinkSwitchEvent {
    public LinkTransport link;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OutputSwitched) {
                OutputSwitched other = (OutputSwitched) o;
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
        // Calls hashCode on link, so link must already be assigned when the event is used in a
        // hash-based collection.
        return this.link.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("OutputSwitched(link=", link);
    }
}
