/*
 * Makes the dial picker and center ring visible unless the composer view model has
 * captureButtonsHidden set. It then applies the dial adapter's first audience to the dial picker
 * state.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

public final class ShowAudienceDialRunnable implements Runnable {
   public final MsgrQuicksnapComposerFragment fragment;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragmentAudienceDialKt$setupCaptureButtons$2$1";

   public ShowAudienceDialRunnable(MsgrQuicksnapComposerFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      MsgrQuicksnapComposerFragment fragment = this.fragment;
      // Each view may be null, so each one is checked before it is set to 0 (View.VISIBLE).
      if (!ViewHelpers4.getComposerViewModel(fragment).captureButtonsHidden) {
         View view = ViewHelpers4.getDialPickerState(fragment).dialPicker;
         if (view != null) {
            view.setVisibility(0);
         }

         view = fragment.getCenterRing();
         if (view != null) {
            view.setVisibility(0);
         }
      }

      // The audience is applied even when the buttons stay hidden. A null adapter or a null
      // audience at index 0 skips this step.
      ComposerState7 dialState = ViewHelpers4.getDialPickerState(fragment);
      ImmersiveDialAdapter adapter = dialState.dialAdapter;
      if (adapter != null) {
         MsgrQuicksnapAudienceList audience = adapter.getAudience(0);
         if (audience != null) {
            dialState.applyAudience(audience);
         }
      }

   }
}
