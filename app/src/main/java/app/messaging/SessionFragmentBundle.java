/*
 * Immutable bundle of a fragment, a user session and a fragment delegate, stored as given.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFragmentBundle {
    public final FragmentDelegate delegate;
    public final FbUserSession session;
    public final Fragment fragment;

    /**
     * No argument is null-checked.
     */
    public SessionFragmentBundle(Fragment fragment, FbUserSession session, FragmentDelegate delegate) {
        this.delegate = delegate;
        this.session = session;
        this.fragment = fragment;
    }
}
