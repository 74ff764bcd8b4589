/*
 * Stores an FbUserSession and two ServiceLocator7 fields, all null by default.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionStateHolderY {
    public FbUserSession userSession;
    public ServiceLocator7 state;
    public ServiceLocator7 other;
}
