/*
 * Builds a factory bound to one user session. It stores the app context, a provider by id, a
 * session service, and the session repository from getOrCreate. It also requests session service
 * 65703 without keeping the result.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class SessionScopedFactory {
    public SessionRepository repo;
    public Context context;
    public Provider4 lazyA;
    public FbUserSession session;
    public Provider4 lazyB;

    public static final SessionScopedFactory create(Object session) {
        // The cast happens first, so an argument of any other type throws ClassCastException
        // before anything is built.
        FbUserSession fbSession = (FbUserSession) session;
        SessionScopedFactory factory = new SessionScopedFactory();
        factory.context = AppContextProvider.get();
        factory.lazyB = ColorSchemeProvider2.provide(131261);
        factory.session = fbSession;
        factory.lazyA = ServiceLocator4.getService(fbSession, 131579);
        factory.repo = (SessionRepository) ServiceLocator4.getOrCreate(fbSession, 65773);
        ServiceLocator4.getService(fbSession, 65703);
        // A volatile write after the plain field stores: a thread that later reads the same
        // volatile sees the filled fields.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return factory;
    }
}
