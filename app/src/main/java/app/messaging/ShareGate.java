/*
 * Keeps a context, a thread key, a typeahead listener and a user session in public fields, and
 * isEnabled returns true without consulting any of them.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ShareGate implements EnabledProvider {
    public Context context;
    public ThreadKey threadKey;
    public TypeaheadListener typeaheadListener;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
