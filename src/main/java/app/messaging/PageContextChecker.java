/*
 * Returns the stored page identity for a session, but only while the session's viewer context is a
 * page context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public final class PageContextChecker {
    public final FbUserSession session;

    public PageContextChecker(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        this.session = fbUserSession;
    }

    public final String getPageIdentity() {
        FbUserSession fbUserSession = this.session;
        // A non-page context yields null without reading preferences.
        if (!AuthTokenProvider.getViewerContext(fbUserSession).mIsPageContext) {
            return null;
        }
        // The key combines PAGE_IDENTITY with the session's user id. The session must be an
        // FbUserSessionImpl, or the cast throws ClassCastException.
        return RuntimeHelpers.prefs().getString(RuntimeHelpers.prefKey(PrefKeys.PAGE_IDENTITY, ((FbUserSessionImpl) fbUserSession).userId));
    }
}
