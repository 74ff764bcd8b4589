/*
 * Session data and a user session kept as two public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderO2 {
    public ServiceLocator7 sessionData;
    public FbUserSession userSession;
}
