/*
 * Gives access to the QuickPerformanceLogger behind a locator fetched when the holder is built.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

/** Thin accessor that exposes a QuickPerformanceLogger from a stored service locator. */
public final class PerfLoggerHolder5 {
    public final ServiceLocator7 mLoggerProvider = MessagingUtils.getFeature16390();

    @NeverInline
    public PerfLoggerHolder5() {}

    /** Logger instance from the retained supplier. */
    public static final QuickPerformanceLogger getLogger(PerfLoggerHolder5 holder) {
        // Resolved through the locator on every call rather than stored in the holder.
        return ServiceLocator7.getLogger(holder.mLoggerProvider);
    }
}
