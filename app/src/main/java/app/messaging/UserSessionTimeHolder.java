/*
 * Holds a user session, a long timestamp and three ServiceLocator7 references.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionTimeHolder {

    public FbUserSession userSession;
    public long timestamp;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public ServiceLocator7 locatorC;
}
