/*
 * The clock that timers and pending requests read the current time from, in milliseconds.
 */
package app.messaging;

public interface ClockSource {
    long now();
}
