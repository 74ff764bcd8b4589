/*
 * Looks up the viewer fragment through the holder when run, clears a flag on it with
 * ViewerFlags.setFlag, and then asks it to lay out through layoutIfReady.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class ResumeViewerRunnable implements Runnable {
   public final AudienceSheetHolder holder;
   public static final String __redex_internal_original_name = "MsgrInstantsSingleStackContainerFragment$onResume$1";

   public ResumeViewerRunnable(AudienceSheetHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public final void run() {
      MsgrQuicksnapViewerFragment viewerFragment = AudienceSheetHolder.getViewerFragment(this.holder);
      // The lookup may return null; then neither call is made and the run does nothing.
      if (viewerFragment != null) {
         ViewerFlags.setFlag(viewerFragment, false);
         MsgrQuicksnapViewerFragment.layoutIfReady(viewerFragment);
      }

   }
}
