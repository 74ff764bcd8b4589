package app.messaging;

import java.util.Map;

/**
 * Holds what is needed to log a failed operation: the error context, extra fields and a start
 * timestamp.
 */
public final class ErrorReporter13 {
    public long timestamp;
    public ErrorContext context;
    public Map extras;

    /**
     * Reads the context, extras and start time from the reporter, then checks the context with
     * checkNotNull. It passes the exception, the message, the extras and the time elapsed since
     * the start timestamp to ErrorLogger7.logEventWithError.
     */
    public static final void reportError(ErrorReporter13 reporter, Exception e, String str) {
        ErrorContext errorContext = reporter.context;
        Map extras = reporter.extras;
        long startTimeMs = reporter.timestamp;
        Preconditions2.checkNotNull(errorContext);
        ErrorLogger7.logEventWithError(errorContext, e, str, extras, ErrorContext.durationSince(errorContext, startTimeMs));
    }
}
