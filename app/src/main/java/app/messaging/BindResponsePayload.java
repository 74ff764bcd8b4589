/*
 * The response payload that a SessionBridge binds to a container under a tag; the bridge only hands it on.
 */
package app.messaging;

public interface BindResponsePayload {
}
