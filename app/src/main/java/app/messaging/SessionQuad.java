/*
 * Holds a user session and four providers of the same type, so that one object can carry all five
 * together.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionQuad {
   public FbUserSession session;
   public Provider4 first;
   public Provider4 second;
   public Provider4 third;
   public Provider4 fourth;
}
