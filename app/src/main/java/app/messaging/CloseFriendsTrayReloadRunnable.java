/*
 * Performs the delayed reload for a CloseFriendsStoriesTrayReloader. The story-changed runnable
 * posts this task, and running it invokes the reloader's reload callback.
 */
package app.messaging;

public final class CloseFriendsTrayReloadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsStoriesTrayReloader$reloadRunnable$1";
   public final CloseFriendsStoriesTrayReloader reloader;

   public CloseFriendsTrayReloadRunnable(CloseFriendsStoriesTrayReloader reloader) {
      this.reloader = reloader;
   }

   @Override
   public final void run() {
      CloseFriendsStoriesTrayReloader reloader = this.reloader;
      // Cleared first, marking that no reload is queued any more; the story-changed runnable sets
      // it each time it posts this task.
      reloader.reloadScheduled = false;
      reloader.reloadCallback.invoke();
   }
}
