/*
 * Accepts one untyped object and returns nothing, so it fits a lambda.
 */
package app.messaging;

public interface ObjectConsumer2 {
    void accept(Object opt);
}
