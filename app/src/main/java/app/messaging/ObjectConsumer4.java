/*
 * Callback receiving one IabEventBase value through the method onDelivered.
 */
package app.messaging;

public interface ObjectConsumer4 {
    void onDelivered(IabEventBase iabEventBase);
}
