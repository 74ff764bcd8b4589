/*
 * Forwards app bar offset changes to a ResultWrapper6 as signed deltas, using the wrapper's
 * lastOffset as state shared between callbacks.
 */
package app.messaging;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener2 implements OffsetChangedListener {
   public final ResultWrapper6 controller;

   public AppBarOffsetListener2(ResultWrapper6 controller) {
      this.controller = controller;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      ResultWrapper6 target = this.controller;
      int previous = target.lastOffset;
      int distance = Math.abs(offset - previous);
      // The reported delta is the previous offset minus the new one.
      int delta = distance;
      // Example: previous 4, new 10 gives distance 6 and delta -6; previous 10, new 4 gives delta
      // 6.
      if(previous < offset) {
         delta = -distance;
      }

      // Stored first so the next callback measures from this offset.
      target.lastOffset = offset;
      target.applyOffsetDelta(delta);
   }
}
