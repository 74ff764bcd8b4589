/*
 * The clock service: the current time in milliseconds.
 */
package app.messaging;

public interface Clock3 {
    long now();
}
