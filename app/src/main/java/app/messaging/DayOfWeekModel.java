/*
 * The interface that DayOfWeek and DayOfWeekItem implement under this name, with the methods they
 * override; where they name one method two ways, each name hands on to the other, and each
 * implementer overrides one of them.
 */
package app.messaging;

public interface DayOfWeekModel {
    default int getDayIndex() {
        return getSortOrder();
    }

    default int getSortOrder() {
        return getDayIndex();
    }

    default String getDayName() {
        return getDayOfWeek();
    }

    default String getDayOfWeek() {
        return getDayName();
    }
}
