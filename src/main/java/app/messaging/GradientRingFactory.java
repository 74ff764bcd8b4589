/*
 * Creates a GradientRingView with an empty color array, a solid paint, a ClickAction2 bound to the
 * view, and a ring width of 12 times the view's density.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class GradientRingFactory implements ComponentFactory7 {
   public static final GradientRingFactory INSTANCE = new GradientRingFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      GradientRingView view = new GradientRingView(context);
      view.colors = new int[0];
      view.paint = ViewHelpers4.createSolidPaint(0);
      // Example: at a density of 3.0 the stroke width is 36.
      view.strokeWidth = ProviderFactory.getDensity(view.getContext()) * (float)12;
      view.action = new ClickAction2(view, 1);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return view;
   }
}
