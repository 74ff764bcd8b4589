/*
 * Immutable holder for an AndroidX Fragment, a user session and a thread key, reported as always
 * enabled.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class FragmentSessionThreadParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final Fragment fragment;
    public final ThreadKey threadKey;

    /**
     * The fragment comes first in the arguments. All three are stored as given, with no null
     * checks.
     */
    public FragmentSessionThreadParams(Fragment fragment, FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.fragment = fragment;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
