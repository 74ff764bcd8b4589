/*
 * Callback receiving one IabInnerFrameDataEvent through the method onAccepted.
 */
package app.messaging;

public interface InnerFrameDataEventCallback {
    void onAccepted(IabInnerFrameDataEvent iabInnerFrameDataEvent);
}
