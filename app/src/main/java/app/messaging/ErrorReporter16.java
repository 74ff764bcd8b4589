/*
 * Declares error reporting: report a raw set of errors, clear them, flush logs, and log exceptions
 * and warnings.
 */
package app.messaging;

import java.util.Set;

public interface ErrorReporter16 {
    void reportErrors(Set errors);

    void clearErrors();

    void flushLogs();

    void logException(String method, Exception exception);

    void logWarning(String maxRetryWarning);
}
