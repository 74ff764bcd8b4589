/*
 * Holds a Fragment and a session, both final; the constructor takes the fragment first, and
 * isEnabled always returns true.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class FragmentSessionHolderGate implements EnabledProvider {
    public final FbUserSession session;
    public final Fragment fragment;

    public FragmentSessionHolderGate(Fragment fragment, FbUserSession session) {
        this.session = session;
        this.fragment = fragment;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
