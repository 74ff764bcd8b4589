/*
 * Bundles a user with the session, the presenter and the action handler used for that user; the
 * constructor, the only place these final fields are set, takes them in a different order than
 * they are declared.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;

public final class UserHolder {
    public final UserActionHandler handler;
    public final FbUserSession session;
    public final User user;
    public final UserPresenter presenter;

    public UserHolder(FbUserSession fbUserSession, UserPresenter userPresenter, UserActionHandler userActionHandler, User user) {
        this.handler = userActionHandler;
        this.session = fbUserSession;
        this.user = user;
        this.presenter = userPresenter;
    }
}
