/*
 * Holds an FbUserSession, a ServiceLocator7 and a java.util.Set as public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionStateSetHolderB {
    public FbUserSession userSession;
    public ServiceLocator7 state;
    public java.util.Set set;
}
