/*
 * Draws a pin-shaped bitmap scaled to display density, optionally with a centered text label.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

public abstract class MarkerBitmaps {
   /**
    * The scale is read once when the class loads, and every bitmap uses it.
    */
   public static final float markerScale = DisplayDensity.scale;

   /**
    * Returns a new bitmap on each call. The pin is filled with fully saturated hue 240, and
    * textColor affects only the label.
    */
   public static Bitmap createMarkerBitmap(String label, int textColor) {
      Paint paint = new Paint(1);
      float markerScale = MarkerBitmaps.markerScale;
      // The pin path is drawn in a 30 by 35 unit box, so at scale 2 the bitmap is 60 by 70 pixels.
      int width = Math.round((float)30 * markerScale);
      int height = Math.round((float)35 * markerScale);
      Bitmap bitmap = Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_4444);
      Canvas canvas = new Canvas(bitmap);
      paint.setColor(Color.HSVToColor(new float[]{(float)240, 1.0F, 1.0F}));
      Path path = new Path();
      path.moveTo(30.0F, 15.325F);
      path.cubicTo(30.0F, 21.1392F, 27.0013F, 26.1272F, 16.7374F, 33.7364F);
      path.cubicTo(15.7077F, 34.4998F, 14.2924F, 34.4995F, 13.2616F, 33.7376F);
      path.cubicTo(2.99854F, 26.1519F, 0.0F, 21.3812F, 0.0F, 15.325F);
      path.cubicTo(0.0F, 6.86123F, 6.71573F, 0.0F, 15.0F, 0.0F);
      path.cubicTo(23.2843F, 0.0F, 30.0F, 6.86123F, 30.0F, 15.325F);
      path.close();
      // The path is scaled to match the bitmap, and its bounds are measured afterwards so the
      // centering uses real pixel sizes.
      Matrix matrix = MontageUtils.newMatrix();
      matrix.setScale(markerScale, markerScale);
      path.transform(matrix);
      RectF rectF = new RectF();
      path.computeBounds(rectF, true);
      // Center the scaled pin inside the bitmap
      float dx = (width - rectF.width()) / 2.0F - rectF.left;
      float dy = (height - rectF.height()) / 2.0F - rectF.top;
      path.offset(dx, dy);
      canvas.drawPath(path, paint);
      // A null label leaves a bare pin.
      if (label != null) {
         paint.setTextAlign(Paint.Align.CENTER);
         paint.setStyle(Paint.Style.FILL);
         paint.setColor(textColor);
         paint.setTextSize(38.0F);
         paint.setTypeface(Typeface.DEFAULT_BOLD);
         // Text size stays at 38 pixels whatever markerScale is. Because descent plus ascent is
         // usually negative, subtracting a fifth of it moves the baseline below the vertical
         // middle.
         canvas.drawText(label, canvas.getWidth() / 2, (int) (canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 5.0F), paint);
      }

      return bitmap;
   }
}
