/*
 * Calls TasksHelper.prepare, hands CaptionWarmupTask to CheckedDirectExecutor, and then posts
 * ShowCaptionIfNotShownRunnable to the controller's handler. The show therefore runs on the
 * handler and is skipped if the caption was shown in the meantime.
 */
package app.messaging;

public final class BuildFontThenShowRunnable implements Runnable {
   public final ArcCaptionController controller;
   public static final String __redex_internal_original_name = "MsgrQuicksnapArcCaptionController$buildFontThenShow$1";

   public BuildFontThenShowRunnable(ArcCaptionController controller) {
      super();
      this.controller = controller;
   }

   @Override
   public final void run() {
      TasksHelper.prepare(null);
      CheckedDirectExecutor.INSTANCE.execute(CaptionWarmupTask.INSTANCE);
      ArcCaptionController controller = this.controller;
      controller.handler.post(new ShowCaptionIfNotShownRunnable(controller));
   }
}
