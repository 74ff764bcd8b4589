/*
 * Tells whether a session acts for an alternate user. The session's user id must differ from its
 * current user id, the alternate user flag must be on, and the user id must match the id held by
 * AlternateUserIds.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public abstract class UserSessionUtil {
   public static final boolean isUsingAlternateUser(FbUserSession fbUserSession) {
      Preconditions2.checkNotNullAt(fbUserSession, 0);
      // The session is cast to FbUserSessionImpl, so other implementations fail here.
      FbUserSessionImpl sessionImpl = (FbUserSessionImpl)fbUserSession;
      String effectiveUserId = sessionImpl.userId;
      // Equal ids or a disabled flag return false without consulting AlternateUserIds.
      if (!effectiveUserId.contentEquals(sessionImpl.currentUserId) && FeatureFlags.ALTERNATE_USER.isEnabled()) {
         AlternateUserIds alternateUserIds = AlternateUserIds.INSTANCE;
         return alternateUserIds.getId().contentEquals(effectiveUserId);
      } else {
         return false;
      }
   }
}
