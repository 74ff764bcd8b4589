/*
 * Captures the QuickPerformanceLogger at construction and keeps one class-wide AtomicInteger
 * shared by all instances.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class PerfLoggerHolder3 {
    public static final AtomicInteger instanceCounter = new AtomicInteger();
    public QuickPerformanceLogger perfLogger;

    public PerfLoggerHolder3() {
        QuickPerformanceLogger quickPerformanceLogger = LoggerProviders.getQuickPerformanceLogger();
        Preconditions2.checkNotNull(quickPerformanceLogger);
        this.perfLogger = quickPerformanceLogger;
        // The volatile write orders the perfLogger assignment before it under the Java memory
        // model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves perfLogger null and skips both the lookup and the not-null check.
     */
    public PerfLoggerHolder3(int i) {
    }
}
