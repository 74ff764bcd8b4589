/*
 * Builds a PaintedView and fills in its drawing fields before returning it: a paint using the
 * SRC_IN transfer mode, a fresh matrix, and an empty color array.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import redex.$StoreFenceHelper;

public final class PaintedViewFactory implements ComponentFactory7 {
   public static final PaintedViewFactory INSTANCE = new PaintedViewFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNullAt(context, 0);
      PaintedView view = new PaintedView(context);
      Paint paint = ViewHelpers3.createPaint();
      // SRC_IN draws the source only where the destination already has pixels, keeping the
      // destination's alpha.
      AppointmentEventHelper.setXfermode(paint, PorterDuff.Mode.SRC_IN);
      view.paint = paint;
      view.matrix = MontageUtils.newMatrix();
      // Zero-length rather than null, so code reading the colors gets an empty array before any
      // are set.
      view.colors = new int[0];
      // Store fence so the fields set above are published before the view escapes.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return view;
   }
}
