/*
 * Callback receiving a boxed Integer through the single method onInteger.
 */
package app.messaging;

public interface IntegerConsumer {
    void onInteger(Integer num);
}
