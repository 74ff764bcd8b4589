package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Pairs a user session with a BaseFilter; both references start null.
 */
public final class UserSessionHolder11 {
    public FbUserSession userSession;
    public BaseFilter baseFilter;
}
