/*
 * Passes true and the fragment's isCaptureLoading state to BrowserHelpers.applyWithoutValue when
 * run. The state is read from the fragment at run time, not when the object is built.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public final class SetCaptionAndSendRunnable implements Runnable {
   public final MsgrQuicksnapComposerFragment fragment;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragment$setUpCaptionAndSend$3";

   public SetCaptionAndSendRunnable(MsgrQuicksnapComposerFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      BrowserHelpers.applyWithoutValue(true, this.fragment.isCaptureLoading);
   }
}
