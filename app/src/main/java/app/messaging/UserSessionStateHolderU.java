/*
 * Holds an FbUserSession together with a ServiceLocator7, each initially null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionStateHolderU {
    public FbUserSession userSession;
    public ServiceLocator7 state;
}
