/*
 * Callback receiving one untyped Object through the method onValue.
 */
package app.messaging;

public interface ValueConsumer2 {
    void onValue(Object obj);
}
