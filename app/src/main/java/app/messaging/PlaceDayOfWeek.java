package app.messaging;

/**
 * Day of the week of a place's opening time (OpeningTimeData.day); compared by identity.
 */
public enum PlaceDayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
