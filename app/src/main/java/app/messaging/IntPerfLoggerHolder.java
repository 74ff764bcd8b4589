/*
 * Pairs an int with a QuickPerformanceLogger; the logger starts null.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class IntPerfLoggerHolder {
    public int count;
    public QuickPerformanceLogger performanceLogger;
}
