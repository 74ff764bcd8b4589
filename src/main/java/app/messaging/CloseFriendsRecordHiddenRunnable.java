/*
 * Flushes the seenItemCache of the held CloseFriendsFeedSeenItemStore when run. This lets the
 * write that follows a hidden record run on whichever thread the task is posted to.
 */
package app.messaging;

import com.facebook.messaging.closefriendsfeed.seenstate.CloseFriendsFeedSeenItemStore;

public final class CloseFriendsRecordHiddenRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsFeedSeenItemStore$recordHidden$1";
   public final CloseFriendsFeedSeenItemStore store;

   public CloseFriendsRecordHiddenRunnable(CloseFriendsFeedSeenItemStore store) {
      this.store = store;
   }

   @Override
   public final void run() {
      this.store.seenItemCache.flush();
   }
}
