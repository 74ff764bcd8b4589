/*
 * Immutable holder for an Android Context, a user session and a thread key, reported as always
 * enabled.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ContextSessionThreadParams implements EnabledProvider {
    /**
     * Keeps a strong reference to whatever kind of context is passed, for the whole lifetime of
     * this object.
     */
    public final Context context;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public ContextSessionThreadParams(Context context, FbUserSession userSession, ThreadKey threadKey) {
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
