package app.messaging;

import java.text.SimpleDateFormat;

/**
 * Fields:
 *   first: SimpleDateFormat
 *   second: SimpleDateFormat
 */
public final class DateFormatPairHolder {
    /**
     * SimpleDateFormat is not thread-safe; do not share it across threads without synchronization.
     */
    public SimpleDateFormat first;
    public SimpleDateFormat second;
}
