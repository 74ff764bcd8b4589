/*
 * A contract for a named bitmap transform that also supplies its TransformSpec.
 */
package app.messaging;

import android.graphics.Bitmap;

public interface ContentProvider2 {
   TransformSpec createTransform();

   BitmapResult transform(Bitmap bitmap, BitmapOptions options);

   String getName();
}
