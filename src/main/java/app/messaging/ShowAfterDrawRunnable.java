/*
 * Picks how to show the caption. It shows at once when the caption view is already visible and
 * goes through the font-building path on the controller's executor when fontReady holds. Otherwise
 * it only sets pendingShow.
 */
package app.messaging;

public final class ShowAfterDrawRunnable implements Runnable {
   public final ArcCaptionController controller;
   public static final String __redex_internal_original_name = "MsgrQuicksnapArcCaptionController$showAfterDraw$1";

   public ShowAfterDrawRunnable(ArcCaptionController controller) {
      super();
      this.controller = controller;
   }

   @Override
   public final void run() {
      ArcCaptionController controller = this.controller;
      // 0 is View.VISIBLE.
      if (controller.captionView.getVisibility() == 0) {
         controller.show();
      } else if (ValueHelpers.isTrue(controller.fontReady)) {
         controller.executor.execute(new BuildFontThenShowRunnable(controller));
      } else {
         controller.pendingShow = true;
      }

   }
}
