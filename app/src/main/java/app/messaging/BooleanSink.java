/*
 * Accepts one boolean and returns nothing, so it fits a lambda.
 */
package app.messaging;

public interface BooleanSink {
    void accept(boolean added);
}
