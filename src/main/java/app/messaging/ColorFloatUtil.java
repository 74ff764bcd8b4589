/*
 * Converts a packed Android color into red, green, blue and alpha floats from 0 to 1, so
 * 0xFF808080 gives about 0.502 for each color channel and 1.0 alpha.
 */
package app.messaging;

import android.graphics.Color;

public abstract class ColorFloatUtil {
   public static final float[] colorToFloatArray(int color) {
      float red = Color.red(color) / 255.0F;
      float green = Color.green(color) / 255.0F;
      float blue = Color.blue(color) / 255.0F;
      float alpha = Color.alpha(color) / 255.0F;
      float[] components = new float[4];
      ViewUtils2.fillFloatPairHead(components, red, green);
      components[2] = blue;
      components[3] = alpha;
      return components;
   }
}
