/*
 * Formats a Date in UTC with millisecond precision and a literal trailing Z, and writes it through
 * the context's addString.
 */
package app.messaging;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateEncoder implements ValueEncoder {
    public static final DateFormat DATE_FORMAT;

    static {
        DateFormat dateFormat = ProviderHelpers.newDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        DATE_FORMAT = dateFormat;
        // Setting UTC makes the literal Z in the pattern correct; without it, the format would use
        // the default time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public DateEncoder() {}

    @Override // app.messaging.Encoder
    public void encode(Object obj, Object obj2) {
        Date date = (Date) obj;
        ((ValueEncoderContext) obj2).addString(DATE_FORMAT.format(date));
    }

    public DateEncoder(int i) {}
}
