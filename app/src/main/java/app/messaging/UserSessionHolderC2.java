/*
 * Holds a user session, two ServiceLocator7 references and a volatile boxed count whose latest
 * write every thread reads.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderC2 {

    public FbUserSession userSession;
    public volatile Integer cachedCount;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
}
