/*
 * Runs ComposerTagger.refresh on the composer fragment when executed, so the refresh can be
 * scheduled instead of called right away. ReleaseRecordingLatchRunnable makes the same call first.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public final class AudienceDialCaptureRunnable implements Runnable {
   public final MsgrQuicksnapComposerFragment fragment;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragmentAudienceDialKt$setupCaptureButtons$2$2";

   public AudienceDialCaptureRunnable(MsgrQuicksnapComposerFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      ComposerTagger.refresh(this.fragment);
   }
}
