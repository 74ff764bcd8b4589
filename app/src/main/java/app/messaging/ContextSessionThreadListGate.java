/*
 * Public mutable slots for a Context, a session and a ThreadKey, each null until a caller assigns
 * it; isEnabled returns true regardless.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ContextSessionThreadListGate implements EnabledProvider {
    public Context context;
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
