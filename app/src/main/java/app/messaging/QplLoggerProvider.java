package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.Random;

/**
 * Returns the appropriate logger implementation based on QPL availability.
 */
public abstract class QplLoggerProvider {
    /**
     * @return either a ThrottledLooperPerfLogger or a NoOpLogger
     */
    public static IErrorReporter createLogger() {
        // Get QPL instance
        QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
        
        // Without a QPL instance there is nothing to log into, so callers get a logger that
        // records nothing rather than null.
        if (qpl == null) {
            // QPL not available - return no-op logger
            return new NoOpLogger(0);
        } else {
            // QPL available - create throttled looper logger
            Random random = new Random();
            // A new Random is built on every call, and 2000 is passed to the throttled logger
            // unchanged.
            return new ThrottledLooperPerfLogger(qpl, random, 2000);
        }
    }
}
