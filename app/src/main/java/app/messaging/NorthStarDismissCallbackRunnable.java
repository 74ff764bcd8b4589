/*
 * Acts as a click on the held ActionButtonView by calling its click listener with a null view. The
 * listener must therefore accept null.
 */
package app.messaging;

public final class NorthStarDismissCallbackRunnable implements Runnable {
   public static final String __redex_internal_original_name = "NorthStarOverflowMenu$Companion$dismissDialogCallback$1";
   public final ActionButtonView menu;

   public NorthStarDismissCallbackRunnable(ActionButtonView menu) {
      this.menu = menu;
   }

   @Override
   public final void run() {
      this.menu.getClickListener().onClick(null);
   }
}
