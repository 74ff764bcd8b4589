/*
 * Posted after an item is recorded as unhidden. Running it flushes the store's seenItemCache; it
 * makes no other change to the CloseFriendsFeedSeenItemStore.
 */
package app.messaging;

import com.facebook.messaging.closefriendsfeed.seenstate.CloseFriendsFeedSeenItemStore;

public final class CloseFriendsRecordUnhiddenRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsFeedSeenItemStore$recordUnhidden$1";
   public final CloseFriendsFeedSeenItemStore store;

   public CloseFriendsRecordUnhiddenRunnable(CloseFriendsFeedSeenItemStore store) {
      this.store = store;
   }

   @Override
   public final void run() {
      this.store.seenItemCache.flush();
   }
}
