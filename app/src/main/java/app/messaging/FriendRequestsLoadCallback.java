/*
 * Reports how a friend request load ended to a FriendRequestInboxItemSupplierImplementation, by
 * setting its flags and, on success, notifying its inbox configuration. Id 0 handles the low-count
 * load and any other id handles the new-items load. Both outcomes clear that load's flag, so a
 * failure only resets state and notifies no one.
 */
package app.messaging;

import com.facebook.messaging.friending.plugins.friendrequestinboxunit.itemsupplier.FriendRequestInboxItemSupplierImplementation;

public final class FriendRequestsLoadCallback implements FriendRequestsListener {
   public final int $id;
   public final Object $this;

   public FriendRequestsLoadCallback(FriendRequestInboxItemSupplierImplementation implementation, int id) {
      this.$id = id;
      this.$this = implementation;
   }

   @Override
   public void onFailure() {
      switch(this.$id) {
      case 0:
         ((FriendRequestInboxItemSupplierImplementation)this.$this).isLowCount.set(false);
         break;
      default:
         ((FriendRequestInboxItemSupplierImplementation)this.$this).newItemsPending.set(false);
      }

   }

   @Override
   public void onSuccess() {
      // Success clears the same flag as failure, then tells the FRIEND_REQUESTS unit through
      // inboxConfig that the low-count value changed.
      switch(this.$id) {
      case 0:
         ((FriendRequestInboxItemSupplierImplementation)this.$this).isLowCount.set(false);
         ((FriendRequestInboxItemSupplierImplementation)this.$this).inboxConfig.notifyChanged("FRIEND_REQUESTS", "Is low count boolean changed");
         break;
      // newItemsAvailable is raised only on this path. It is set after newItemsPending is cleared
      // and before notifyUpdate runs, so anything reacting to the notification sees both flags
      // already updated.
      default:
         ((FriendRequestInboxItemSupplierImplementation)this.$this).newItemsPending.set(false);
         ((FriendRequestInboxItemSupplierImplementation)this.$this).newItemsAvailable.set(true);
         ((FriendRequestInboxItemSupplierImplementation)this.$this).inboxConfig.notifyChanged("FRIEND_REQUESTS", "New friend request items available");
      }

   }
}
