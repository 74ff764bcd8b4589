/*
 * The key that a ConnectionController opens a connection for (see OneCameraController, which
 * opens one for its capture coordinator's key).
 */
package app.messaging;

public class ConnectionConfig {
}
