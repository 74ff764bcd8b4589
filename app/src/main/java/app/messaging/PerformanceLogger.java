/*
 * Pairs a performance logger with three int values and an enabled flag.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerformanceLogger {
    public QuickPerformanceLogger logger;

    public int first;

    public int second;

    public int third;

    public boolean enabled;
}
