/*
 * Logs an admin-message row event for a thread when a context-ready callback arrives with an
 * AdminMessageLoggingCta. The session, host and thread key fields must be set before the callback.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AdminMessageLoggingHandler implements ContextCallback {
    public FbUserSession session;
    public BaseFragment4 host;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, CtaSource source) {
        Preconditions2.checkNotNull(source);
        BaseFragment4 host = this.host;
        // host must be non-null, because its context is read before the source type is checked.
        Context hostContext = host.getContext();
        // Nothing is logged when the host has no context, even for a matching source.
        if (hostContext != null && source instanceof AdminMessageLoggingCta) {
            ServiceLocator5.getService(115141);
            ThreadKey threadKey = this.threadKey;
            FbUserSession session = this.session;
            ThreadActionLogger logger = ThreadActionLogger.forThread(session, threadKey);
            logger.logEvent(session, RowIconType.ADMIN_MESSAGE, "admin_msg");
        }
    }
}
