/*
 * Contract reporting an unread count for a given session and two long timestamps.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ReadStateSource {
   int getUnreadCount(FbUserSession p1);
   long getLastSeenTime();
   long getLastUpdateTime();
}
