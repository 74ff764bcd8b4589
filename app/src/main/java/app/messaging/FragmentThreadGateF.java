/*
 * Bundles a fragment, its helper, a user session and a thread key into final fields set once by
 * the constructor, and isEnabled returns true regardless of them.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class FragmentThreadGateF implements EnabledProvider {
    public final Fragment fragment;
    public final FragmentHelper fragmentHelper;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    /**
     * The session comes third and the thread key fourth in the parameter list, unlike the field
     * order, so positional callers must pass them that way.
     */
    public FragmentThreadGateF(Fragment fragment, FragmentHelper fragmentHelper, FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.fragment = fragment;
        this.fragmentHelper = fragmentHelper;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
