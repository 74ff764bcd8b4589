/*
 * Holds a session together with two providers obtained when the holder is created.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SessionHolder19 {
    public final FbUserSession session;
    public final ServiceLocator7 provider;
    public final ServiceLocator7 provider2;

    @NeverInline
    public SessionHolder19(FbUserSession session) {
        // The session is checked before any field is assigned, and both providers are fetched only
        // after it is stored.
        Preconditions2.checkNotNull(session);
        this.session = session;
        this.provider = ProviderFactory.primaryProvider();
        this.provider2 = ServiceLocator8.lazy(82411);
    }
}
