/*
 * The viewer context of a user session: who the session's requests act as, which the session made
 * when it was opened.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;

public final class AuthTokenProvider {
    private AuthTokenProvider() {
    }

    public static ViewerContext getViewerContext(FbUserSession session) {
        return ((FbUserSessionImpl) session).viewerContext;
    }
}
