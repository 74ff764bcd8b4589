/*
 * Creates a PathProgressView holding a track path and a progress path, a PathMeasure, bounds, and
 * two paints. The progress stroke is scaled by the view's density.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PathMeasure;

import redex.$StoreFenceHelper;

public final class PathProgressFactory implements ComponentFactory7 {
   public static final PathProgressFactory INSTANCE = new PathProgressFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      PathProgressView view = new PathProgressView(context);
      // The density is read once here. The stroke width below is fixed from it at creation.
      float density = ProviderFactory.getDensity(view.getContext());
      view.density = density;
      view.trackPath = ViewUtils2.newPath();
      view.progressPath = ViewUtils2.newPath();
      view.pathMeasure = new PathMeasure();
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      Paint paint = ViewUtils2.newPaintWithFlags(1);
      ViewUtils2.setPaintFill(paint);
      view.trackPaint = paint;
      paint = AudienceStoreAccessor.createStrokePaint(1);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND);
      // Example: at a density of 2.0 the progress stroke is 5 wide. Round caps and joins soften
      // its ends and corners.
      paint.setStrokeWidth(density * (float)2.5);
      view.progressPaint = paint;
      view.bounds = ViewUtils2.newRectF();
      view.setClickable(false);
      view.setFocusable(false);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return view;
   }
}
