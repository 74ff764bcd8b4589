/*
 * Public mutable slots for menu callbacks, a Fragment, a session and a ThreadKey, all null until
 * assigned; isEnabled returns true regardless.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class FragmentSessionThreadGate implements EnabledProvider {
    public ChatHeadsMenuHelper callbacks;
    public Fragment fragment;
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
