package app.messaging;

/**
 * The durations a person can pick; DurationUtil gives each one's length in seconds by its
 * position: none, five minutes, one hour, four hours, and until changed (no fixed length).
 */
public enum DurationOption {
    NONE,
    FIVE_MINUTES,
    ONE_HOUR,
    FOUR_HOURS,
    UNTIL_CHANGED
}
