/*
 * Accepts one Throwable and returns nothing, so it fits a lambda.
 */
package app.messaging;

public interface ErrorSink {
    void add(Throwable error);
}
