/*
 * Captures a context, a user session, a thread key and a thread listener in final fields fixed at
 * construction, and isEnabled returns true without reading any of them.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ContextThreadGate implements EnabledProvider {
    public final Context context;
    public final ThreadListener listener;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    /**
     * Arguments arrive as context, session, thread key, listener, an order that differs from the
     * field declarations, so positional callers must follow it.
     */
    @NeverInline
    public ContextThreadGate(Context context, FbUserSession userSession, ThreadKey threadKey, ThreadListener threadListener) {
        this.context = context;
        this.userSession = userSession;
        this.listener = threadListener;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
