/*
 * Immutable bundle of a view group, a user session, a presenter and a callback, stored as given.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;

public final class GroupViewBundle {
    public final GroupViewPresenter presenter;
    public final FbUserSession session;
    public final GroupViewCallback callback;
    public final ViewGroup group;

    /**
     * The argument order differs from the field order: the view group comes first and the callback
     * last.
     */
    public GroupViewBundle(ViewGroup viewGroup, FbUserSession fbUserSession, GroupViewPresenter presenter, GroupViewCallback callback) {
        this.presenter = presenter;
        this.session = fbUserSession;
        this.callback = callback;
        this.group = viewGroup;
    }
}
