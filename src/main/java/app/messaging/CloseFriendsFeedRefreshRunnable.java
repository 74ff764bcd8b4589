/*
 * Deferred task that passes the held MutableStateHolder2 to SwitchFunction3.register, with the
 * fixed code 69, each time it runs.
 */
package app.messaging;

public final class CloseFriendsFeedRefreshRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsFeedContentComponent$useCloseFriendsFeedContent$2$refresh$1";
   public final MutableStateHolder2 holder;

   public CloseFriendsFeedRefreshRunnable(MutableStateHolder2 holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      SwitchFunction3.register(this.holder, 69);
   }
}
