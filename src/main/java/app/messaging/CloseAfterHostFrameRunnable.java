/*
 * Closes the list editor fragment when run. The isAdded check turns a run that happens after the
 * fragment has left its host into a no-op, so a detached fragment is never closed.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorFragment;

public final class CloseAfterHostFrameRunnable implements Runnable {
   public final MsgrQuicksnapListEditorFragment fragment;
   public static final String __redex_internal_original_name = "MsgrQuicksnapListEditorFragment$closeAfterHostFrame$1$1$1";

   public CloseAfterHostFrameRunnable(MsgrQuicksnapListEditorFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      MsgrQuicksnapListEditorFragment fragment = this.fragment;
      if (fragment.isAdded()) {
         fragment.closeFragment();
      }

   }
}
