/*
 * Holds an index, a performance logger, a name and a label; instanceCount is static, so every
 * instance shares one value.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerfLogger2 {
   public static int instanceCount;
   public int index;
   public QuickPerformanceLogger logger;
   public String name;
   public String label;
}
