/*
 * The loggers that the app's holders fetch once.
 */
package app.messaging;

import com.facebook.quicklog.LocalPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Keeps one LocalPerformanceLogger, built when the class loads, and returns that same instance
 * from every getQuickPerformanceLogger call.
 */
public final class LoggerProviders {
    private static final QuickPerformanceLogger quickPerformanceLogger = new LocalPerformanceLogger();

    public static QuickPerformanceLogger getQuickPerformanceLogger() {
        return quickPerformanceLogger;
    }
}
