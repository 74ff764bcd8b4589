/*
 * Captures the logger from QuickPerformanceLoggerProvider.getQPLInstance once, when the holder is
 * built.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

public final class QplHolder {
  public final QuickPerformanceLogger qplLogger = QuickPerformanceLoggerProvider.getQPLInstance();


}
