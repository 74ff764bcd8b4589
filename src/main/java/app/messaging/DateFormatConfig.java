/*
 * Holds a locale, a pattern and formatting objects, but its equality and hash depend only on
 * locale and pattern.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatConfig extends DataClassSuper {
    public Locale locale;

    public String pattern;
    /**
     * shortFormat, longFormat and timeZone take no part in equals or hashCode. Two configs with
     * the same locale and pattern are therefore equal whatever these fields hold.
     */
    public DateFormat shortFormat;
    public DateFormat longFormat;
    public TimeZone timeZone;

    public DateFormatConfig() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateFormatConfig)) return false;
        DateFormatConfig that = (DateFormatConfig) other;
        if (!EqualityHelper.areEqual(this.locale, that.locale))
            return false;
        return EqualityHelper.areEqual(this.pattern, that.pattern);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOf(this.locale);
        result = MessagingHelpers2.hashWithSeed(this.pattern, result);
        return result;
    }
}
