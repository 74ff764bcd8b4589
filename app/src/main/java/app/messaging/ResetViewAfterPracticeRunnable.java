/*
 * Hides the overlay (8 is View.GONE) and restores alpha 1, so the view is opaque again the next
 * time something makes it visible.
 */
package app.messaging;

import android.view.View;

public final class ResetViewAfterPracticeRunnable implements Runnable {
   public final View overlay;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerNuxController$onNux3PracticeShotIssued$1$1";

   public ResetViewAfterPracticeRunnable(View overlay) {
      super();
      this.overlay = overlay;
   }

   @Override
   public final void run() {
      this.overlay.setVisibility(8);
      this.overlay.setAlpha(1.0F);
   }
}
