/*
 * Sets the GL unpack alignment for uploading a bitmap to the largest of 8, 4, 2 or 1 that divides
 * its row byte count.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.opengl.GLES20;

public abstract class GlTextureUploader {
   public static void setUnpackAlignment(Bitmap bitmap) {
      int rowBytes = bitmap.getRowBytes();
      Bitmap.Config config = bitmap.getConfig();
      // Bytes per pixel of the bitmap's config, 0 when unknown.
      int bytesPerPixel;
      if(config != null) {
         // ALPHA_8 keeps this value of 1, while formats not listed get 0.
         bytesPerPixel = 1;
         switch(config) {
         case RGBA_F16:
            bytesPerPixel = 8;
            break;
         case RGBA_1010102:
         case ARGB_8888:
            bytesPerPixel = 4;
            break;
         case RGB_565:
            bytesPerPixel = 2;
            break;
         case ALPHA_8:
            break;
         default:
            bytesPerPixel = 0;
            break;
         }
      } else {
         bytesPerPixel = 0;
      }

      int alignment;
      // An unknown format, a zero row or a row shorter than one pixel falls back to alignment 1.
      if(rowBytes != 0 && bytesPerPixel != 0 && bytesPerPixel <= rowBytes) {
         // For example, ARGB_8888 at width 3 has 12 row bytes, which fails the 8 test and gives 4.
         if(rowBytes % 8 == 0) {
            alignment = 8;
         } else if(rowBytes % 4 == 0) {
            alignment = 4;
         } else if(rowBytes % 2 == 0) {
            alignment = 2;
         } else {
            alignment = 1;
         }
      } else {
         alignment = 1;
      }

      // 3317 is GL_UNPACK_ALIGNMENT.
      GLES20.glPixelStorei(3317, alignment);
   }
}
