/*
 * The date fields (year, month number, day of month, ISO day of week) that the date properties
 * read and set on their target.
 */
package app.messaging;

public interface CursorState2 {
	Integer getYear();

	void setYear(Integer year);

	Integer getMonthNumber();

	void setMonthNumber(Integer monthNumber);

	Integer getDayOfMonth();

	void setDayOfMonth(Integer dayOfMonth);

	default Integer getIsoDayOfWeek() {
	    return null;
	}

	default void setIsoDayOfWeek(Integer isoDayOfWeek) {
	}
}
