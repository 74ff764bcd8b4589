/*
 * Builds a vertical linear gradient drawable whose alpha follows an easing curve. It runs from
 * fully transparent at the top to the given color's own alpha at height, and the build is wrapped
 * in an optional trace section.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import com.facebook.litho.ComponentsSystrace;

import java.util.AbstractCollection;
import java.util.ArrayList;

public abstract class GradientDrawables {
   /**
    * POSITIONS and ALPHA_STOPS pair index by index and must each hold 16 entries, matching both
    * the loop and the gradient's color count.
    */
   public static final float[] POSITIONS = new float[]{0.0F, 0.118F, 0.214F, 0.291F, 0.353F, 0.404F, 0.446F, 0.482F, 0.518F, 0.554F, 0.596F, 0.647F, 0.709F, 0.786F, 0.882F, 1.0F};
   public static final float[] ALPHA_STOPS = new float[]{0.0F, 0.008F, 0.03F, 0.07F, 0.12F, 0.18F, 0.25F, 0.33F, 0.41F, 0.5F, 0.59F, 0.67F, 0.76F, 0.85F, 0.93F, 1.0F};

   public static final ShapeDrawable createEasingGradientDrawable(float height, int color) {
      ShapeDrawable drawable;
      try {
         if (ComponentsSystrace.A00.DQG()) {
            ComponentsSystrace.A01("FDSContentProtectionDrawables.getEasingGradientDrawable");
         }

         float[] alphaStops = ALPHA_STOPS;
         AbstractCollection colors = new ArrayList<>(16);
         for (int index = 0; index < 16; index++) {
            // Each stop scales the color's existing alpha, so alpha 200 with stop 0.5 gives an
            // entry with alpha 100.
            colors.add(ColorHelper.withAlpha(color, MathUtils.roundToInt(alphaStops[index] * Color.alpha(color))));
         }

         int[] gradientColors = ListUtils.toIntArray(colors);
         drawable = new ShapeDrawable(new RectShape());
         // CLAMP extends the end colors beyond 0 and height.
         drawable.getPaint().setShader(new LinearGradient(0.0F, 0.0F, 0.0F, height, gradientColors, POSITIONS, Shader.TileMode.CLAMP));
      } finally {
         if (ComponentsSystrace.A00.DQG()) {
            ComponentsSystrace.A00();
         }
      }

      return drawable;
   }
}
