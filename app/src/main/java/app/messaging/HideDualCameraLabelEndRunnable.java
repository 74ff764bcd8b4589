/*
 * Sets the dual camera label to View.GONE (8). ShowDualCameraLabelRunnable uses it as the end
 * action of the label's delayed animation.
 */
package app.messaging;

import android.widget.TextView;

public final class HideDualCameraLabelEndRunnable implements Runnable {
   public final TextView view;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragmentDualCameraLabelKt$showDualCameraLabel$2$1";

   public HideDualCameraLabelEndRunnable(TextView view) {
      super();
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setVisibility(8);
   }
}
