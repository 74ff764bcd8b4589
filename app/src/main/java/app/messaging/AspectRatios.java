/*
 * Divides width by height as a float when both are non-null and positive, so 1920 and 1080 give
 * about 1.778. Otherwise it returns the fixed 1.9523809.
 */
package app.messaging;

public abstract class AspectRatios {
   public static final float aspectRatio(Integer width, Integer height) {
      if (width != null) {
         int widthValue = width.intValue();
         if (widthValue > 0 && height != null) {
            int heightValue = height.intValue();
            if (heightValue > 0) {
               return (float) widthValue / heightValue;
            }
         }
      }

      return 1.9523809F;
   }
}
