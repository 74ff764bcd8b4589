/*
 * Holds a user session and two service locators.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTriple {
   public FbUserSession session;
   public ServiceLocator7 first;
   public ServiceLocator7 second;
}
