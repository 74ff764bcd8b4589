/*
 * Calls CameraHelper.handleCapture after a photo capture finishes, but only when
 * isLongPressHandled is true and onNavigateCallback is null. If either check fails, the run does
 * nothing and the capture is not handled here.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public final class PhotoCaptureFinishedRunnable implements Runnable {
   public final MsgrQuicksnapComposerFragment fragment;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragmentCameraKt$setupCameraListener$1$onPhotoCaptureFinished$1";

   public PhotoCaptureFinishedRunnable(MsgrQuicksnapComposerFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      MsgrQuicksnapComposerFragment fragment = this.fragment;
      if (fragment.isLongPressHandled && fragment.onNavigateCallback == null) {
         CameraHelper.handleCapture(fragment);
      }

   }
}
