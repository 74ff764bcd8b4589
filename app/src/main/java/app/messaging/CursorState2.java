/*
 * The date fields (year, month number, day of month, ISO day of week) that the date properties
 * read and set on their target.
 */
package app.messaging;

public interface CursorState2 {
	default Integer getYear() {
	    return null;
	}

	default void setYear(Integer year) {
	}

	default Integer getMonthNumber() {
	    return null;
	}

	default void setMonthNumber(Integer monthNumber) {
	}

	default Integer getDayOfMonth() {
	    return null;
	}

	default void setDayOfMonth(Integer dayOfMonth) {
	}

	default Integer getIsoDayOfWeek() {
	    return null;
	}

	default void setIsoDayOfWeek(Integer isoDayOfWeek) {
	}
}
