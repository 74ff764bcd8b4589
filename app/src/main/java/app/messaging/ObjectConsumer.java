/*
 * Callback contract that receives a single untyped object.
 */
package app.messaging;

public interface ObjectConsumer {
    void accept(Object obj);
}
