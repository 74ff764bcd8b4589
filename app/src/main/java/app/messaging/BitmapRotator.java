/*
 * Rotates a bitmap by a positive number of degrees and recycles the source whenever a distinct
 * rotated copy is made or the rotation fails.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public abstract class BitmapRotator {
   public static final Bitmap rotateBitmap(Bitmap source, int degrees) {
      Bitmap rotated = source;
      // Zero or negative degrees return the source untouched.
      if(degrees > 0) {
         try {
            Matrix matrix = MontageUtils.newMatrix();
            matrix.postRotate(degrees);
            Preconditions2.checkNotNullInstance(source);
            int width = source.getWidth();
            int height = source.getHeight();
            BitmapGuard.verify(source);
            rotated = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
         } catch (Throwable e) {
            if(source != null && !source.equals(null)) {
               source.recycle();
            }
            throw e;
         }

         // createBitmap can hand back the source itself, so the source is recycled only when a new
         // bitmap comes back.
         if(!source.equals(rotated)) {
            source.recycle();
            return rotated;
         }
      }

      return rotated;
   }
}
