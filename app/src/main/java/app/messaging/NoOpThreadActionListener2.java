/*
 * A session listener whose two callbacks do nothing, for callers that need a SessionListener but
 * no reaction to session updates.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class NoOpThreadActionListener2 implements SessionListener {
  @Override
  public void onSessionUpdated(FbUserSession fbUserSession, EntryPoint4 entryPoint4) {
  }

  @Override
  public void onSessionUpdatedWithId(FbUserSession fbUserSession, EntryPoint4 entryPoint4, String str) {
  }
}
