/*
 * For a failure that is not a cancellation, logs a warning and the error, then files a report
 * carrying the throwable if the logger supplies one.
 */
package app.messaging;

import java.util.concurrent.CancellationException;

public abstract class ZeroExceptionReporter {

    public static final void reportZeroException(String errorMessage, Throwable throwable) {
        // A CancellationException is skipped entirely, so it produces neither log lines nor a
        // report.
        if (!(throwable instanceof CancellationException)) {
            Logger4.logWarning("FbZeroExceptionHandler", "handleZeroException %s", errorMessage);
            Logger4.logError("FbZeroExceptionHandler", "Exception:", throwable);
            ErrorReporter2 report = QplLoggerProvider.createLogger().createReport(errorMessage, 238954923);
            // createReport may return null; in that case only the two log lines are written.
            if (report != null) {
                report.setThrowable(throwable);
                report.report();
            }
        }
    }
}
