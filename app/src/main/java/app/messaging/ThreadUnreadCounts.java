/*
 * Looks up a thread's summary in the session's thread repository and returns its unread count as
 * text. The caller's fallback is returned when there is no positive count to show.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class ThreadUnreadCounts {
   public static final String getUnreadCountString(FbUserSession fbUserSession, ThreadKey threadKey, String fallback) {
      Preconditions2.checkNotNull(fbUserSession);
      Preconditions2.requireNotNull(threadKey);
      ThreadRepository4 repository = (ThreadRepository4)ServiceLocator4.get(fbUserSession, 114728);
      ThreadSummary threadSummary = repository.getThreadSummary(threadKey);
      // A missing summary, a null count, or a count of zero or less all fall through to the
      // fallback. For example, 3 gives "3", while 0 gives the fallback.
      if (threadSummary != null) {
         Number unreadCount = threadSummary.unreadCount;
         if (unreadCount != null) {
            // longValue() accepts any Number subtype, so the count is compared and printed as a
            // whole number.
            long count = unreadCount.longValue();
            if (count > 0L) {
               return String.valueOf(count);
            }
         }
      }

      return fallback;
   }
}
