/*
 * Returns a boolean for a session and a ThreadKey, also given a SharedMediaPageListener, a name
 * string and a requireAdmin flag; the rule that decides the result belongs entirely to the
 * implementer.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

/** Boolean check against a thread. */
public interface ThreadPermissionChecker {
  boolean checkPermission(
      FbUserSession session,
      ThreadKey key,
      SharedMediaPageListener member,
      String name,
      boolean requireAdmin);
}
