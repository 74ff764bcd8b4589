package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holder for a QuickPerformanceLogger with a shared counter starting at 1.
 */
public final class QuickLoggerHolder {
    /**
     * Static: one counter shared by all instances, starting at 1.
     */
    public static final AtomicInteger nextId = new AtomicInteger(1);
    public QuickPerformanceLogger logger;
}
