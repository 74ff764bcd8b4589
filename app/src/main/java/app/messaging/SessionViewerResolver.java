/*
 * Checks the session, reads its ViewerContext through AuthTokenProvider, and returns the session
 * that eventLogger().getOrCreateSession2 gives for that context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;

public abstract class SessionViewerResolver {
    public static final FbUserSession getViewerSession(FbUserSession session) {
        NullChecks.requireSession(session);
        ViewerContext ctx = AuthTokenProvider.getViewerContext(session);
        return RuntimeHelpers.eventLogger().getOrCreateSession2(ctx);
    }
}
