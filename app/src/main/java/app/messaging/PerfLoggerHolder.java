/*
 * Fetches the performance logger once at construction; the mutable flag starts false.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerfLoggerHolder {
  public final QuickPerformanceLogger logger;
  public boolean flag;

  public PerfLoggerHolder() {
    logger = LoggerProviders.getQuickPerformanceLogger();
  }
}
