/*
 * Groups a user session, a channel, a scope reference, a secret provider and a composer callback
 * as plain fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionQuadB {
   public FbUserSession session;
   public ServiceLocator7 channel;
   public ScopeRef state;
   public SecretProvider owner;
   public ComposerCallback holder;
}
