/*
 * Builds a PannableView and sets up its panning fields before returning it: an empty label, a new
 * item list, a pan calculator, a zero offset, a listener bound to the view, and an offset updater
 * bound to the view and a pair derived from it. Panning starts enabled.
 */
package app.messaging;

import android.content.Context;
import android.graphics.PointF;

import redex.$StoreFenceHelper;

public final class PannableViewFactory implements ComponentFactory7 {
   public static final PannableViewFactory INSTANCE = new PannableViewFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNullAt(context, 0);
      PannableView view = new PannableView(context, null, 0);
      view.label = "";
      view.items = CollectionFactory.newArrayList();
      view.panCalculator = new PanCalculator(0);
      // A new PointF starts at (0, 0), so the view begins unpanned.
      view.offset = new PointF();
      view.panListener = new PanListener(view);
      // Built from the finished view, so the updater is created only after the view and its
      // listener exist.
      OffsetPair pair = ViewParentHelpers.createPair(view, 13);
      view.offsetUpdater = new PanOffsetUpdater(view, pair);
      view.panEnabled = true;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return view;
   }
}
