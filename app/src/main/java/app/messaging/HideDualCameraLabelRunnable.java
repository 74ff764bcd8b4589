/*
 * Removes the dual camera label from layout when run by setting visibility 8 (View.GONE), so it
 * neither shows nor takes up space.
 */
package app.messaging;

import android.widget.TextView;

public final class HideDualCameraLabelRunnable implements Runnable {
   public final TextView view;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragmentDualCameraLabelKt$showDualCameraLabel$1$1";

   public HideDualCameraLabelRunnable(TextView view) {
      super();
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setVisibility(8);
   }
}
