package app.messaging;

/**
 * The clock service: the current time, in milliseconds, that the app reads for its timestamps and
 * durations.
 */
public interface Clock {
    long now();
}
