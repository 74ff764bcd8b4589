/*
 * Callback told of a NavigationEvent2 together with the user session it belongs to.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionEventListener {
   void onSessionEvent(NavigationEvent2 event, FbUserSession session);
}
