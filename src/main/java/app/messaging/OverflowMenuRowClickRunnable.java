/*
 * Triggers the row's click by calling the iconProvider's click listener with a null view. The
 * listener is looked up at run time.
 */
package app.messaging;

public final class OverflowMenuRowClickRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ComposableOverflowMenuRow$render$1$1";
   public final IconTextRowComponent3 row;

   public OverflowMenuRowClickRunnable(IconTextRowComponent3 row) {
      this.row = row;
   }

   @Override
   public final void run() {
      this.row.iconProvider.getClickListener().onClick(null);
   }
}
