/*
 * Single-method callback receiving an ActionPayload and returning nothing.
 */
package app.messaging;

public interface ActionPayloadCallback {
    void onCallback(ActionPayload actionPayload);
}
