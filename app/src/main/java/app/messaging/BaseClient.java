/*
 * A client of a connected service, which can be disconnected with a reason (AccountClient extends
 * it).
 */
package app.messaging;

public interface BaseClient {
    void disconnect(String reason);
}
