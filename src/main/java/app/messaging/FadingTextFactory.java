/*
 * Configures an AnimatedProgress text view with multi-line text, no scroll bars, and a vertical
 * fading edge. It also builds a fade paint from a gradient and a fresh identity matrix. Touch slop
 * and the platform long-press timeout are read once and cached on the view.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.view.ViewConfiguration;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class FadingTextFactory implements ComponentFactory7 {
   public static final FadingTextFactory INSTANCE = new FadingTextFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      AnimatedProgress view = new AnimatedProgress(context, null);
      EmptyList empty = EmptyList.INSTANCE;
      // All three lists start as the same shared empty list instance.
      view.pendingItems = empty;
      view.visibleItems = empty;
      view.hiddenItems = empty;
      view.maxLines = -1;
      float touchSlop = ViewHelpers4.getTouchSlop(context);
      view.touchSlop = touchSlop;
      int longPressTimeout = ViewConfiguration.getLongPressTimeout();
      view.longPressTimeout = longPressTimeout;
      view.setSingleLine(false);
      view.setGravity(8388691);
      view.setVerticalScrollBarEnabled(false);
      view.setHorizontalScrollBarEnabled(false);
      view.setVerticalFadingEdgeEnabled(true);
      Resources resources = view.getResources();
      float density = ViewUtils2.getDisplayDensity(resources);
      // The fading edge length comes from the display density and 12, so it grows on denser
      // screens.
      view.setFadingEdgeLength(LayoutHelpers.roundedProduct(density, (float)12));
      String description = resources.getString(2132029758);
      view.setContentDescription(description);
      Shader.TileMode tileMode = Shader.TileMode.CLAMP;
      // Color 0 is fully transparent and -16777216 is opaque black. The gradient runs from y 0 to
      // y 1, and CLAMP extends the end colors beyond that span.
      LinearGradient gradient = new LinearGradient((float)0, (float)0, (float)0, (float)1, 0, -16777216, tileMode);
      view.fadeGradient = gradient;
      Matrix matrix = new Matrix();
      view.gradientMatrix = matrix;
      Paint paint = ViewUtils2.newPaint();
      paint.setShader(gradient);
      PorterDuff.Mode mode = PorterDuff.Mode.DST_OUT;
      // With DST_OUT, drawing with this paint erases pixels that are already drawn, in proportion
      // to the gradient's alpha. Transparent parts leave content untouched.
      AppointmentEventHelper.setXfermode(paint, mode);
      view.fadePaint = paint;
      // The fade width comes from density and 8.0, and is clamped below to at least 1. A result of
      // 0 on a low-density screen still leaves a one-pixel fade.
      int fadeWidth = LayoutHelpers.roundedProduct(ViewUtils2.getDisplayDensity(resources), 8.0F);
      if (fadeWidth < 1) {
         fadeWidth = 1;
      }

      view.fadeWidth = fadeWidth;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // -1 sets the text to opaque white.
      view.setTextColor(-1);
      return view;
   }
}
