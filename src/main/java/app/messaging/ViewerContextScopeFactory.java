/*
 * Builds a UserScopedViewerContextManager for one session. It checks that the session is non-null,
 * resolves the settings holder and a logger provider, attaches a fresh per-thread stack, and
 * chooses the manager's user id and default viewer context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;

import redex.$StoreFenceHelper;

public abstract class ViewerContextScopeFactory {
    public static final UserScopedViewerContextManager createScope(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession, 0);

        SettingsHolder2 provider = (SettingsHolder2) ServiceLocator3.getService(114945);
        UserScopedViewerContextManager result = new UserScopedViewerContextManager();
        ViewerContext viewerContext = AuthTokenProvider.getViewerContext(fbUserSession);
        LazyProvider2 provider2 = ServiceLocator4.getProvider(98315);

        ViewerContextStack threadLocal = new ViewerContextStack(result);
        result.viewerContextStack = threadLocal;
        result.viewerContextProvider = provider;
        result.loggerProvider = provider2;
        // A non-anonymous settings context supplies userId and also replaces an anonymous session
        // context. Otherwise the session context supplies userId. For example, settings user 1
        // with an anonymous session gives userId 1 and the settings context as default.
        if (provider.getViewerContext() != ViewerContext.EMPTY) {
            result.userId = provider.getViewerContext().mUserId;
            if (viewerContext == ViewerContext.EMPTY) {
                viewerContext = provider.getViewerContext();
            }
        } else {
            result.userId = viewerContext.mUserId;
        }
        result.defaultViewerContext = viewerContext;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return result;
    }
}
