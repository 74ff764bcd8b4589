/*
 * Refreshes the composer tagger, then copies the dial picker's scrollOffset into the center ring,
 * so the ring lines up with where the dial is scrolled.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapImmersiveDialPicker;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;

public final class ReleaseRecordingLatchRunnable implements Runnable {
   public final MsgrQuicksnapComposerFragment fragment;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragmentVolumeKeysKt$releaseRecordingLatch$2";

   public ReleaseRecordingLatchRunnable(MsgrQuicksnapComposerFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      MsgrQuicksnapComposerFragment fragment = this.fragment;
      ComposerTagger.refresh(fragment);
      MsgrQuicksnapImmersiveDialPicker picker = ViewHelpers4.getDialPickerState(fragment).dialPicker;
      // The picker or the ring can each be null. If either is missing, the offset sync is skipped,
      // but the refresh has already run.
      if (picker != null) {
         ImmersiveCenterRing ring = fragment.getCenterRing();
         if (ring != null) {
            ring.setOffset(picker.scrollOffset);
         }
      }

   }
}
