/*
 * Groups an index, a user session, a channel and a label.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionLabel {
   public int index;
   public FbUserSession session;
   public ServiceLocator7 channel;
   public String label;
}
