/*
 * MediaActionProvider for a session that also resolves one service reference at construction. The
 * session is null-checked before it reaches the superclass.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SessionLazyHolder extends MediaActionProvider {
    public final ServiceLocator7 lazySessionRef;

    @NeverInline
    public SessionLazyHolder(final FbUserSession sessionRef) {
        Preconditions.checkNotNull(sessionRef, 0);
        super(sessionRef);
        this.lazySessionRef = ServiceLocator8.get(82098);
    }
}
