/*
 * Reports errors to the app's log: a failure caught by a callback (ErrorReportLambda) is logged
 * with its throwable under the code of the operation that failed; soft errors (a category and a
 * message, with or without a throwable) are logged under their category, and createReport starts
 * a report that collects parameters before it is written.
 */
package app.messaging;

public final class ErrorReporter {
    private static final ErrorReporter SHARED = new ErrorReporter();

    private ErrorReporter() {
    }

    /** The reporter shared by the app. */
    public static ErrorReporter get() {
        return SHARED;
    }

    /** Logs the error under its code, with the throwable's stack trace. */
    public static void report(int code, Throwable error) {
        Logger4.logError("ErrorReporter", "error " + code, error);
    }

    /** Logs a soft error: something went wrong that the app can go on from. */
    public void softReport(String category, String message) {
        Logger4.logError(category, message);
    }

    public void softReport(String category, Throwable error) {
        Logger4.logError(category, String.valueOf(error), error);
    }

    public static void softReport(String category, String message, Throwable error) {
        Logger4.logError(category, message, error);
    }

    public void logError(String category, String message, Throwable error) {
        softReport(category, message, error);
    }

    public static void error(String category, Throwable error, String message) {
        softReport(category, message, error);
    }

    public static void reportError(String category, String message, Throwable error) {
        softReport(category, message, error);
    }

    public static void reportError(String category, Throwable error) {
        Logger4.logError(category, String.valueOf(error), error);
    }

    /** Logs a failure that was caught and not rethrown. */
    public static void handle(Throwable error) {
        Logger4.logError("ErrorReporter", String.valueOf(error), error);
    }

    /** A report named after the event and its marker, written once report() is called on it. */
    public ErrorReporter2 createReport(String name, int markerId) {
        return new ErrorReporter2(name, markerId);
    }
}
