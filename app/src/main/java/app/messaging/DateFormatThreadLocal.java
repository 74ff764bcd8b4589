/*
 * Gives each thread its own date formatter, built lazily on that thread's first get() and returned
 * by every later get() on the same thread.
 */
package app.messaging;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Thread-local {@link SimpleDateFormat} formatter.
 *
 * <p>The inherited {@code initialValue} creates a {@code "yyyy-MM-dd HH:mm:ss.SSS Z"}
 * formatter pinned to {@link Locale#US}. {@code SimpleDateFormat} is not thread-safe,
 * so this ensures each thread gets its own instance.
 *
 */
public final class DateFormatThreadLocal extends ThreadLocal {
    /**
     * Returns the thread-local {@link SimpleDateFormat} formatter.
     */
    @Override // java.lang.ThreadLocal
    public Object initialValue() {
        Locale locale = Locale.US;
        // Z renders a numeric zone offset such as +0000.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", locale);
    }
}
