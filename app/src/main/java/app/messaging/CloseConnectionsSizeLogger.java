/*
 * Reports a quick performance event named cc_size that carries the close-connections list size and
 * a synced flag, using a lazily obtained logger.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class CloseConnectionsSizeLogger {
  public final LazyInstance qplProvider = LazyFactory.lazy(16390);
  
  public final void logSize(int paramInt1, int paramInt2) {
    ((QuickPerformanceLogger) qplProvider.provider.get()).markEventBuilder(849556888, "cc_size").annotate("size", paramInt1).annotate("synced", paramInt2).report();
  }
}
