/*
 * Builds a SessionSetup for an untyped session object, filling it with the cast session, the app
 * context, a lazily fetched session-scoped service and two providers.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class SessionSetupFactory {
    public static final SessionSetup createSetup(Object obj) {
        // The cast session is stored on the setup and also keys the session-scoped service lookup
        // below.
        FbUserSession sessionOf = CoroutineUtils.castSession(obj);
        SessionSetup sessionSetup = new SessionSetup();
        sessionSetup.session = sessionOf;
        sessionSetup.context = AppContextProvider.get();
        sessionSetup.sessionService = ServiceLocator.getLazyService(sessionOf, 65590);
        sessionSetup.primaryProvider = ProviderFactory.getProvider(82123);
        sessionSetup.secondaryProvider = ProviderFactory.getProvider(65668);
        return sessionSetup;
    }
}
