/*
 * Immutable holder for an AndroidX Fragment, a user session and a string label, reported as always
 * enabled.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class FragmentSessionStringParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final Fragment fragment;
    public final String label;

    /**
     * The fragment comes first, and the last argument, the string, becomes label.
     */
    public FragmentSessionStringParams(Fragment fragment, FbUserSession userSession, String str) {
        this.userSession = userSession;
        this.fragment = fragment;
        this.label = str;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
