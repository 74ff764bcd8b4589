/*
 * Joins the performance logger, hook and tagging interfaces into one type.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public interface MessagingPerfLogger extends QuickPerformanceLogger, PerfLoggerHooks, PerfLoggerTagging {
}
