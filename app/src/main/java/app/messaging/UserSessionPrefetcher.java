/*
 * Requires a non-null session, then asks ServiceLocator2 for an optional service instance and
 * discards the result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class UserSessionPrefetcher {
    @NeverInline
    public static final void prefetch(FbUserSession fbUserSession) {
        Preconditions2.requireNonNull(fbUserSession);
        ServiceLocator2.getOptional(16768).orNull();
    }
}
