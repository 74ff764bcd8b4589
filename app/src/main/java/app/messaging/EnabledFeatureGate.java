/*
 * Gives an EnabledProvider whose answer is fixed. The constructor only stores the fragment
 * manager, session and thread key, and isEnabled never reads them.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class EnabledFeatureGate implements EnabledProvider {
    public final FbUserSession userSession;
    public final FragmentManager threadContext;
    public final ThreadKey threadKey;

    @NeverInline
    public EnabledFeatureGate(FragmentManager fragmentManager, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.userSession = fbUserSession;
        this.threadContext = fragmentManager;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
