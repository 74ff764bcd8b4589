/*
 * Immutable holder for an AndroidX Fragment, a user session, a thread key, a ChatHeadsMenuHelper
 * and a CallController2, reported as always enabled.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class FragmentSessionThreadMenuParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final Fragment fragment;
    public final CallController2 callController;
    public final ChatHeadsMenuHelper menuHelper;
    public final ThreadKey threadKey;

    /**
     * The arguments run fragment, session, key, menu helper, controller. The assignment order has
     * no effect, since each line is a plain store.
     */
    public FragmentSessionThreadMenuParams(Fragment fragment, FbUserSession userSession, ThreadKey threadKey, ChatHeadsMenuHelper menuHelper, CallController2 callController) {
        this.userSession = userSession;
        this.fragment = fragment;
        this.callController = callController;
        this.menuHelper = menuHelper;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
