/*
 * Told when a recording fails: a sample that could not be written or an encoder error.
 */
package app.messaging;

public interface ErrorReporter5 {
    void report();
}
