package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder {

    /**
     * Public and mutable; null until some caller stores a session here.
     */
    public FbUserSession userSession;
}
