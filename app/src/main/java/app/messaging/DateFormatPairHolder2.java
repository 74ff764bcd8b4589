package app.messaging;

import java.text.DateFormat;

/**
 * Holds a pair of date formatters.
 *
 * Fields:
 *   first: DateFormat
 *   second: DateFormat
 */
public final class DateFormatPairHolder2 {
    /**
     * DateFormat instances are not thread-safe; share them only with external synchronization.
     */
    public DateFormat first;
    public DateFormat second;
}
