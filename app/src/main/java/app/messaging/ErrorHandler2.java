/*
 * Receives an Exception with its FbUserSession, plus an argument-free retry signal.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ErrorHandler2 {
    void onError(FbUserSession fbUserSession, Exception exception);

    void onRetry();
}
