/*
 * Callback receiving one IabInnerFrameDataEvent through the method onAccepted.
 */
package app.messaging;

public interface ObjectConsumer22 {
    void onAccepted(IabInnerFrameDataEvent iabInnerFrameDataEvent);
}
