/*
 * Retry task for a CloseFriendsFeedVideoHandoffController. It clears retryScheduled, then calls
 * retryHandoff.
 */
package app.messaging;

public final class CloseFriendsVideoHandoffRetryRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsFeedVideoHandoffController$retryTask$1";
   public final CloseFriendsFeedVideoHandoffController controller;

   public CloseFriendsVideoHandoffRetryRunnable(CloseFriendsFeedVideoHandoffController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      CloseFriendsFeedVideoHandoffController controller = this.controller;
      // Cleared first, so while retryHandoff runs, the controller no longer counts this task as
      // queued.
      controller.retryScheduled = false;
      CloseFriendsFeedVideoHandoffController.retryHandoff(controller);
   }
}
