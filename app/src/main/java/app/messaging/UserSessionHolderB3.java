package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Passes the FbUserSession to Preconditions2.checkNotNull before storing it in a final field.
 */
public final class UserSessionHolderB3 {
    public final FbUserSession session;

    public UserSessionHolderB3(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.session = fbUserSession;
    }
}
