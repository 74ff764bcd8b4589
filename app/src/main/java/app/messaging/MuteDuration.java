/*
 * How long a thread is muted: for fifteen minutes, an hour, eight hours or a day, until the thread
 * is opened, or until the user turns it back on.
 */
package app.messaging;

public enum MuteDuration {
    FIVETEEN_MINS,
    ONE_HOUR,
    EIGHT_HOURS,
    TWENTY_FOUR_HOURS,
    UNTIL_OPENED,
    UNTIL_BACK_ON
}
