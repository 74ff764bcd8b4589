package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class UserSessionBase {

    /**
     * Abstract; only subclass instances carry this session field, null initially.
     */
    public FbUserSession userSession;
}
