/*
 * Holds three PerfLoggerBase fields and a QuickPerformanceLogger, with no behaviour of its own.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerformanceLoggerStates {
    public PerfLoggerBase first;
    public PerfLoggerBase second;
    public PerfLoggerBase third;
    public QuickPerformanceLogger performanceLogger;
}
