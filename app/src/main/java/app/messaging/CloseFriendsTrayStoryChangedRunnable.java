/*
 * Debounces tray reloads when story items change. While the reloader is attached, this either
 * records a pending reload before initialization or restarts the reloader's delayed
 * reloadRunnable.
 */
package app.messaging;

import android.os.Handler;

public final class CloseFriendsTrayStoryChangedRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsStoriesTrayReloader$onStoryItemsChanged$1";
   public final CloseFriendsStoriesTrayReloader reloader;

   public CloseFriendsTrayStoryChangedRunnable(CloseFriendsStoriesTrayReloader reloader) {
      this.reloader = reloader;
   }

   @Override
   public final void run() {
      CloseFriendsStoriesTrayReloader reloader = this.reloader;
      if (reloader.attached) {
         if (!reloader.initialized) {
            reloader.reloadPending = true;
            return;
         }

         Handler handler = reloader.handler;
         Runnable reloadRunnable = reloader.reloadRunnable;
         // Any queued post is removed first, so changes at 0, 200 and 400 ms produce one reload,
         // at about 900 ms.
         handler.removeCallbacks(reloadRunnable);
         handler.postDelayed(reloadRunnable, 500L);
         reloader.reloadScheduled = true;
      }

   }
}
