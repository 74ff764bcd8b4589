/*
 * Logs a throwable and message under the ComTP tag, but only when the logger reports level 6 as
 * loggable.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class TaggedErrorLogger {
    @NeverInline
    public static void logError(Throwable th, String obj) {
        if (Logger4.sLogger.isLoggable(6)) {
            Logger4.error("ComTP", th, obj);
        }
    }
}
