/*
 * Pairs an FbUserSession with a MuteDuration item in a single void callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session callback with an item. */
public interface SessionItemListener {
  void onSessionItem(FbUserSession session, MuteDuration item);
}
