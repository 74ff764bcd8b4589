/*
 * Describes a gradient by its colors, optional stops and two points. The constructor fills these
 * once. createLayout builds the child directly from a shared static spec, with an error code and
 * the context's start time, instead of going through ExecutorHolder4.
 */
package app.messaging;

import android.graphics.PointF;

import redex.$StoreFenceHelper;

public final class GradientComponent extends Component4 {

   public static final RenderSpecArgs defaultSpec;
   public int[] colors;
   public float[] stops;
   public PointF startPoint;
   public PointF endPoint;


   static {
      GradientViewFactory gradientDrawable = GradientViewFactory.instance;
      // Built once when the class loads and reused by the layout of every instance.
      defaultSpec = new RenderSpecArgs(DefaultScheduler.instance, gradientDrawable, null, 3, true);
   }

   public GradientComponent(float[] stops, int[] colors, int flags) {
      // The start point (0,0) and end point (0,1) differ only in y, and this constructor offers no
      // way to override them.
      PointF start = new PointF(0.0F, 0.0F);
      PointF end = new PointF(0.0F, 1.0F);
      Preconditions2.requireNonNull(colors);
      // Bit 2 of flags drops the supplied stops: flags 2 or 3 give null stops, while flags 0 or 1
      // keep them.
      float[] resolvedStops = (flags & 2) != 0 ? null : stops;
      this.colors = colors;
      this.stops = resolvedStops;
      this.startPoint = start;
      this.endPoint = end;
      $StoreFenceHelper.DUMMY_VOLATILE = (byte)0;
   }

   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      SizePair size = new SizePair(0L, 0L);
      ErrorCodes error = ErrorCodes.ofCode(64);
      RenderSpecArgs args = defaultSpec;
      DrawLambda action2 = new DrawLambda(this, 117);
      long buildStart = context.startTime();
      ChildSpec child = new ChildSpec(args, error, action2, buildStart);
      ComponentBox box = AnimationFinisher.wrap(ComponentBox.EMPTY);
      return new LayoutResult(box, size, child);
   }

   public GradientComponent() {
   }

}
