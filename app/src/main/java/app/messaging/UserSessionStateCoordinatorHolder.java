/*
 * Groups an FbUserSession, a ServiceLocator7 and a Coordinator; UserSessionHolderS embeds it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionStateCoordinatorHolder {
    public FbUserSession userSession;
    public ServiceLocator7 state;
    public Coordinator coordinator;
}
