/*
 * The connection state when the connection is down, with the status that tells why; it reads as
 * "Disconnected(status)".
 */
package app.messaging;

public final class ConnectionStatusEvent extends ConnectionState5 {
    public final String status;

    public ConnectionStatusEvent(String status) {
        this.status = status;
    }
}
