/*
 * Builds a StrokedPathView with fixed mode values and new buffers, then reads widths, a nested
 * style resource and two colors from a themed attribute set, and reads five arc colors from that
 * nested style. The arc colors are copied into previousColors. The paints are derived in a chain:
 * a round-capped stroke at the start width, a start paint with the end width and main color, an
 * end paint with the highlight color, and a fill paint copied from the base.
 */
package app.messaging;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Picture;
import android.view.animation.AccelerateDecelerateInterpolator;

import redex.$StoreFenceHelper;

public final class StrokedPathViewFactory implements ComponentFactory7 {
   public static final StrokedPathViewFactory INSTANCE = new StrokedPathViewFactory();

   @Override
   public Object createView(Context context) {
      try {
         Preconditions2.checkNotNullAt(context, 0);
         StrokedPathView view = new StrokedPathView(context, null);
         view.startStyle = 1;
         view.endStyle = 2;
         view.animationMode = 3;
         view.pathMode = 1;
         view.joinStyle = 2;
         view.picture = new Picture();
         view.matrix = MontageUtils.newMatrix();
         // The local keeps a reference to the view's own array, so the style reads below fill the
         // view's colors directly.
         int[] colors = new int[5];
         view.colors = colors;
         // previousColors and targetColors are separate five-slot arrays, one per arc color.
         int[] previousColors = view.previousColors = new int[5];
         view.targetColors = new int[5];
         view.interpolator = new AccelerateDecelerateInterpolator();
         view.arcs = new ArcRenderer[30];
         view.sweepOffset = StrokedPathView.computeSweep(colors, 0, 0);
         view.currentIndex = 0;
         view.lastUpdate = -1L;
         TypedArray array = context.getTheme().obtainStyledAttributes(null, Styleables.STROKE_ATTRS, 0, 2132869544);
         Preconditions2.checkNotNullExpression(array);
         int color;
         int highlightColor;
         Throwable error;
         // Each TypedArray is recycled on both paths: inside the catch before rethrowing, and
         // right after the block on success.
         try {
            // getDimension returns pixels, and its 4.0 default is used as-is when the attribute is
            // missing.
            view.startWidth = array.getDimension(0, 4.0F);
            view.endWidth = array.getDimension(2, 4.0F);
            view.styleResId = array.getResourceId(4, 2132869543);
            color = array.getColor(5, -16777216);
            highlightColor = array.getColor(3, -65536);
         } catch (Throwable caught) {
            error = caught;
            array.recycle();
            throw error;
         }

         array.recycle();
         Number styleResId = view.styleResId;
         // Falls back to the same id that getResourceId used as its default when styleResId is
         // null.
         int resId = styleResId != null ? styleResId.intValue() : 2132869543;
         array = context.getTheme().obtainStyledAttributes(null, Styleables.ARC_COLOR_ATTRS, 0, resId);
         Preconditions2.checkNotNullExpression(array);
         try {
            colors[0] = array.getColor(0, -16777216);
            colors[1] = array.getColor(1, -16777216);
            colors[2] = array.getColor(2, -16777216);
            colors[3] = array.getColor(3, -16777216);
            // All five slots share the same fallback color when the style lacks an entry.
            colors[4] = array.getColor(4, -16777216);
         } catch (Throwable caught) {
            error = caught;
            array.recycle();
            throw error;
         }

         array.recycle();
         // previousColors starts as an exact copy of the five colors just loaded.
         System.arraycopy(colors, 0, previousColors, 0, 5);
         Paint basePaint = ViewUtils2.newPaintWithFlags(1);
         view.basePaint = basePaint;
         ViewUtils2.setPaintStroke(basePaint);
         basePaint.setStrokeWidth(view.startWidth);
         basePaint.setStrokeCap(Paint.Cap.ROUND);
         // Copying the paint brings over its flags, stroke style, cap and width; only the width
         // and color are then changed.
         Paint startPaint = new Paint(basePaint);
         view.startPaint = startPaint;
         startPaint.setColor(color);
         startPaint.setStrokeWidth(view.endWidth);
         (view.endPaint = new Paint(startPaint)).setColor(highlightColor);
         view.fillPaint = new Paint(basePaint);
         view.bounds = ViewUtils2.newRectF();
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return view;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The unchecked cast to T lets a checked exception leave a method that declares none; the
    * RuntimeException return type only lets callers write "throw sneakyThrow(e)".
    */
   private static final <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
