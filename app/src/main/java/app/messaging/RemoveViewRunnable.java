/*
 * Detaches the cover view from its parent when run. A parent that is not a ViewGroup, including no
 * parent at all, leaves the view as it is, so a repeat run after removal does nothing.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class RemoveViewRunnable implements Runnable {
   public final View cover;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerNuxController$handOffNux3$3$1";

   public RemoveViewRunnable(View cover) {
      super();
      this.cover = cover;
   }

   @Override
   public final void run() {
      View cover = this.cover;
      ViewParent parent = cover.getParent();
      if (parent instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)parent;
         if (group != null) {
            group.removeView(cover);
         }
      }

   }
}
