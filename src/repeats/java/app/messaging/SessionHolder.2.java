package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder {

    /**
     * Each instance keeps its own session reference, null until assigned.
     */
    public FbUserSession userSession;
}
