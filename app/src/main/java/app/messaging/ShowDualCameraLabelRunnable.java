/*
 * Configures the label's animation to wait 1500 ms and run for 200 ms on a hardware layer. When
 * the animation ends, HideDualCameraLabelEndRunnable hides the label.
 */
package app.messaging;

import android.widget.TextView;

public final class ShowDualCameraLabelRunnable implements Runnable {
   public final TextView view;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragmentDualCameraLabelKt$showDualCameraLabel$2";

   public ShowDualCameraLabelRunnable(TextView view) {
      super();
      this.view = view;
   }

   @Override
   public final void run() {
      AudienceStoreAccessor.fadeOut(this.view).setStartDelay(1500L).setDuration(200L).withLayer().withEndAction(new HideDualCameraLabelEndRunnable(this.view));
   }
}
