/*
 * Pairs a user session with a nested UserSessionStateCoordinatorHolder, both writable.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderS {
    public FbUserSession userSession;
    public UserSessionStateCoordinatorHolder holder;
}
