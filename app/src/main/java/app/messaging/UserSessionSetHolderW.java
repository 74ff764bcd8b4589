/*
 * Pairs an FbUserSession with a raw java.util.Set, both initially null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionSetHolderW {
    public FbUserSession userSession;
    public java.util.Set set;
}
