/*
 * Holds a lazy provider resolved through the given user session; a null session is rejected before
 * the provider is created.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class UserSessionSyncHolder {
    public final ServiceLocator7 syncStore;

    @NeverInline
    public UserSessionSyncHolder(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParam(fbUserSession, 0);
        this.syncStore = ServiceLocator4.lazyProvider(fbUserSession, 197073);
    }
}
