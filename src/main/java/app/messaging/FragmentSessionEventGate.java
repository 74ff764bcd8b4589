/*
 * Binds a fragment, a user session and a composer event handler in final fields for the code that
 * receives this provider. isEnabled always returns true and touches none of them.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class FragmentSessionEventGate implements EnabledProvider {
    public final ComposerEventHandler eventHandler;
    public final Fragment fragment;
    public final FbUserSession userSession;

    public FragmentSessionEventGate(Fragment fragment, FbUserSession session, ComposerEventHandler e) {
        this.userSession = session;
        this.fragment = fragment;
        this.eventHandler = e;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
