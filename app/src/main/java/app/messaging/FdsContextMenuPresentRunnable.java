/*
 * Runs dispose on the held ReleasableHolder when executed, so the teardown can be posted as an
 * ordinary Runnable.
 */
package app.messaging;

public final class FdsContextMenuPresentRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FDSContextMenu$present$contentView$1";
   public final ReleasableHolder menu;

   public FdsContextMenuPresentRunnable(ReleasableHolder menu) {
      this.menu = menu;
   }

   @Override
   public final void run() {
      this.menu.dispose();
   }
}
