/*
 * An error handler whose error callback and retry callback both do nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class NoOpErrorListener implements ErrorHandler2 {

    @Override // X.ErrorHandler2
    public void onError(FbUserSession fbUserSession, Exception exc) {
    }

    @Override // X.ErrorHandler2
    public void onRetry() {
    }
}
