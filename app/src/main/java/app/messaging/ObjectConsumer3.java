/*
 * Callback receiving one BaseListed value through the method onReceived.
 */
package app.messaging;

public interface ObjectConsumer3 {
    void onReceived(BaseListed baseListed);
}
