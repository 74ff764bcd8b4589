/*
 * Registers the view model's idle handler on the message queue of its handler's looper, so that
 * idle handler runs the next time that looper has no pending messages.
 */
package app.messaging;

public final class WaitForFrameGapRunnable implements Runnable {
   public final AudienceViewModel viewModel;
   public static final String __redex_internal_original_name = "MsgrQuicksnapAudienceDialImpl$waitForFrameGap$1";

   public WaitForFrameGapRunnable(AudienceViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      AudienceViewModel viewModel = this.viewModel;
      viewModel.handler.getLooper().getQueue().addIdleHandler(viewModel.idleHandler);
   }
}
