/*
 * The app's error reporter (service 131134, the ErrorReporter9 that callers fetch): it writes each
 * report to the log under its category, errors at error level, the other reports at warning level.
 */
package app.messaging;

import android.util.Log;

public final class LogErrorReporter implements ErrorReporter9 {
    public LogErrorReporter() {
    }

    @Override
    public void softReport(String s, Throwable throwable) {
        Log.w(s, throwable);
    }

    @Override
    public void softReport(String s, String featureName, Throwable e) {
        Log.w(s, featureName, e);
    }

    @Override
    public void reportMessage(String s, String msg) {
        Log.w(s, msg);
    }

    @Override
    public void softReport(String category, String message) {
        Log.w(category, message);
    }

    @Override
    public void report(ErrorInfo3 error) {
        Log.w(error.category, error.message, error.cause);
    }

    @Override
    public void logError(String category, String message) {
        Log.e(category, message);
    }

    @Override
    public void logWarning(String category, String message) {
        Log.w(category, message);
    }

    @Override
    public void reportWarning(String category, String message) {
        Log.w(category, message);
    }
}
