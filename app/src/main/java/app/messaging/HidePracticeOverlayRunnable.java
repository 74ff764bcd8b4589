/*
 * Hides the practice overlay with View.GONE (8) and then resets its alpha to 1, so it is fully
 * opaque when it is next made visible.
 */
package app.messaging;

import com.facebook.litho.LithoView;

public final class HidePracticeOverlayRunnable implements Runnable {
   public final LithoView overlay;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerNuxController$hidePracticeOverlayAndShowRealCreation$1";

   public HidePracticeOverlayRunnable(LithoView overlay) {
      super();
      this.overlay = overlay;
   }

   @Override
   public final void run() {
      this.overlay.setVisibility(8);
      this.overlay.setAlpha(1.0F);
   }
}
