/*
 * A LinkSwitchEvent that wraps a LinkTransport. Two events are equal when Checks.areEqual says
 * their transports are equal, and the hash is taken from the transport.
 */
package app.messaging;

public final class InputSwitched extends LinkSwitchEvent {
    public LinkTransport link;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InputSwitched) {
                InputSwitched other = (InputSwitched) o;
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
        // Calls hashCode on link, so the field must be non-null at this point.
        return this.link.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("InputSwitched(link=", link);
    }
}
