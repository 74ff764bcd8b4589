package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * A checkout that a Garvoria checkout launcher starts: the user session it runs for.
 */
public class CheckoutSession {
    public FbUserSession session;
}
