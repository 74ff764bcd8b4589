/*
 * The key of a component that a ConnectionController hands out through requestConnection (see
 * OneCameraController, which asks for its touch, output and filter components by their keys).
 */
package app.messaging;

public class ConnectionRequest {
}
