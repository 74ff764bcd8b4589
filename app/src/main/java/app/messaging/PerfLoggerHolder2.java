/*
 * Wraps one QuickPerformanceLogger reference that callers assign directly.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerfLoggerHolder2 {
    public QuickPerformanceLogger performanceLogger;
}
