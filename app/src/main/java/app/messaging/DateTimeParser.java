/*
 * Turns date-time text into epoch milliseconds, trying ISO offset parsing first and then a fixed
 * list of SimpleDateFormat patterns. The static block builds that list once, in array order, and
 * sets every format to UTC, so text without a zone is read as UTC. parseToEpochMillis returns the
 * first successful result, or null when the text is empty or nothing matches. Each shared format
 * is locked while it is in use.
 */
package app.messaging;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateTimeParser {
    /**
     * Fixed-size list from Arrays.asList in index order 0 to 3, which is also the order
     * parseToEpochMillis tries the formats in.
     */
    public static final List dateFormats;

    static {
        SimpleDateFormat[] simpleDateFormatArr = new SimpleDateFormat[4];
        Locale locale = Locale.US;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", locale);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
        simpleDateFormatArr[2] = new SimpleDateFormat("", locale);
        simpleDateFormatArr[1] = simpleDateFormat2;
        simpleDateFormatArr[0] = simpleDateFormat;
        simpleDateFormatArr[3] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        List listAsList = Arrays.asList(simpleDateFormatArr);
        Iterator it = listAsList.iterator();
        // With UTC set on every format, a parsed value that carries no zone of its own becomes UTC
        // milliseconds.
        while (it.hasNext()) {
            ((SimpleDateFormat) it.next()).setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        dateFormats = listAsList;
    }

    public static final Long parseToEpochMillis(String str) {
        Object objWrapError;
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        try {
            return Long.valueOf(OffsetDateTime.parse(str).toInstant().toEpochMilli());
        } catch (DateTimeParseException unused) {
            // Each format is tried in list order and the first non-null value wins.
            // SimpleDateFormat.parse need not consume the whole string, so an earlier pattern can
            // accept text that a later one would also match.
            Iterator it = dateFormats.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) it.next();
                try {
                    // SimpleDateFormat is not thread-safe
                    synchronized (simpleDateFormat) {
                        Date date = simpleDateFormat.parse(str);
                        objWrapError = date != null ? Long.valueOf(date.getTime()) : null;
                    }
                } catch (Throwable th) {
                    // Any failure, including ParseException, is wrapped here and then turned into
                    // null by the next check, so the loop moves on to the next format instead of
                    // throwing.
                    objWrapError = IteratorUtil.wrapError(th);
                }
                if (objWrapError instanceof kotlin.Result.Failure) {
                    objWrapError = null;
                }
                Long l = (Long) objWrapError;
                if (l != null) {
                    return l;
                }
            }
        }
    }
}
