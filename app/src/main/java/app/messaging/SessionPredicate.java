package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Both checks take the session per call, and both must be implemented.
 */
public interface SessionPredicate {
    boolean isAllowed(FbUserSession fbUserSession);

    boolean isValid(FbUserSession fbUserSession);
}
