/*
 * Immutable holder for an Android Context, a ScreenHost, a user session and a thread key, reported
 * as always enabled.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ContextHostSessionThreadParams implements EnabledProvider {
    public final Context context;
    public final FbUserSession userSession;
    public final ScreenHost screenHost;
    public final ThreadKey threadKey;

    /**
     * Marked so the runtime does not inline it. The argument order is context, host, session, key,
     * while session is assigned before host.
     */
    @NeverInline
    public ContextHostSessionThreadParams(Context context, ScreenHost screenHost, FbUserSession userSession, ThreadKey threadKey) {
        this.context = context;
        this.userSession = userSession;
        this.screenHost = screenHost;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
