/*
 * Renders a connection state as text: a string-table entry when connected, or the status wrapped
 * as Disconnected(...).
 */
package app.messaging;

public abstract class ConnectionState5 {
    @Override
    public String toString() {
        if (this instanceof Connected) {
            return StringTable11.getString(208);
        }
        // Any subclass other than these two ends in the unreachable throw below.
        if (!(this instanceof ConnectionStatusEvent)) {
            throw CoroutineUtils.unreachable();
        }
        return Strings2.concatThreeStrings("Disconnected(", ((ConnectionStatusEvent) this).status, ")");
    }
}
