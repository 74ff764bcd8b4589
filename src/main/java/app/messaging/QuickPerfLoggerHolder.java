/*
 * Exposes the QuickPerformanceLogger reached through a service locator captured when the holder is
 * created.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

/** Thin accessor that exposes a QuickPerformanceLogger from a stored service locator. */
public final class QuickPerfLoggerHolder {
    public final ServiceLocator7 mLoggerProvider = MessagingUtils.getFeature16390();

    /** Logger instance from the retained supplier. */
    @NeverInline
    public static final QuickPerformanceLogger getLogger(QuickPerfLoggerHolder holder) {
        // Resolved through the stored locator on every call; nothing is cached in the holder.
        return ServiceLocator7.getLogger(holder.mLoggerProvider);
    }
}
