/*
 * Shows the arc caption when run unless the controller already reports it shown, so a run after
 * another path has displayed the caption does not show it twice.
 */
package app.messaging;

public final class ShowCaptionIfNotShownRunnable implements Runnable {
   public final ArcCaptionController controller;
   public static final String __redex_internal_original_name = "MsgrQuicksnapArcCaptionController$buildFontThenShow$1$2";

   public ShowCaptionIfNotShownRunnable(ArcCaptionController controller) {
      super();
      this.controller = controller;
   }

   @Override
   public final void run() {
      ArcCaptionController controller = this.controller;
      if (!controller.captionShown) {
         controller.show();
      }

   }
}
