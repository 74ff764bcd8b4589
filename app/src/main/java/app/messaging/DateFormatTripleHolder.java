package app.messaging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Fields:
 *   first: DateFormat
 *   second: DateFormat
 *   third: SimpleDateFormat
 */
public final class DateFormatTripleHolder
{
    /**
     * DateFormat and SimpleDateFormat are not thread-safe; synchronize any shared use.
     */
    public DateFormat first;
    public DateFormat second;
    public SimpleDateFormat third;
}
