package app.messaging;

/**
 * The fields of a time offset that a parser fills in one by one: its sign, its whole hours and
 * the minutes of the hour and seconds of the minute. A field not set yet reads as null. The
 * property references IsNegativeProperty, TotalHoursAbsProperty, MinutesOfHourProperty and
 * SecondsOfMinuteProperty read and write them.
 */
public interface TimeFields {
    default Boolean isNegative() {
        return null;
    }

    default void setNegative(Boolean negative) {
    }

    default Integer getTotalHoursAbs() {
        return null;
    }

    default void setTotalHoursAbs(Integer totalHoursAbs) {
    }

    default Integer getMinutesOfHour() {
        return null;
    }

    default void setMinutesOfHour(Integer minutesOfHour) {
    }

    default Integer getSecondsOfMinute() {
        return null;
    }

    default void setSecondsOfMinute(Integer secondsOfMinute) {
    }

    default TimeValueLike getTimeValue() {
        return null;
    }

    default PageLike getTime() {
        return null;
    }
}
