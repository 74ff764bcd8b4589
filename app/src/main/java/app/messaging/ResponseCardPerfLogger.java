/*
 * Wraps a performance logger, a session object and a started flag, but equals, hashCode and
 * toString all rest on userSession alone.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResponseCardPerfLogger {
    public QuickPerformanceLogger logger;
    public TitleProvider userSession;
    public AtomicBoolean started;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseCardPerfLogger) {
                ResponseCardPerfLogger other = (ResponseCardPerfLogger) obj;
                // Only userSession is compared, so two instances with different logger or started
                // objects still count as equal.
                if (Preconditions2.areEqual(userSession, other.userSession)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Called directly on userSession, so hashing needs a non-null session even though equals
        // compares it through a helper.
        return userSession.hashCode();
    }

    @Override
    public final String toString() {
        return MessagingUtils2.wrapField("ResponseCardPerfLogger(userSession=", userSession);
    }
}
