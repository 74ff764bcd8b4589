/*
 * Abstract base that gives subclasses one shared QuickPerformanceLogger field, null by default.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public abstract class PerfLoggerBase {
    public QuickPerformanceLogger performanceLogger;
}
