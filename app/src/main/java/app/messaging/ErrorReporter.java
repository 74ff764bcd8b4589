/*
 * Reports errors to the app's log: a failure caught by a callback (ErrorReportLambda) is logged
 * with its throwable under the code of the operation that failed.
 */
package app.messaging;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Logs the error under its code, with the throwable's stack trace. */
    public static void report(int code, Throwable error) {
        Logger4.logError("ErrorReporter", "error " + code, error);
    }
}
