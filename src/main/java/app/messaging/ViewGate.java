/*
 * Carries a view, a file-share callback, an AI gating helper, a thread key and a user session, and
 * isEnabled returns true without reading any of them.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ViewGate implements EnabledProvider {
    public FileShareCallback fileShareCallback;
    public MetaAiGating metaAiGating;
    public ThreadKey threadKey;
    public FbUserSession userSession;
    public View view;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
