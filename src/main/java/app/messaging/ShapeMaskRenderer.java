/*
 * Renders a Path with a Paint into an ARGB_8888 bitmap and caches it. With a positive radius the
 * bitmap is cropped to the path bounds grown by the radius and clipped to width by height;
 * otherwise it covers the full area. The cached bitmap is returned again while the crop rectangle
 * is unchanged. render returns null when the area is empty or the bitmap cannot be allocated.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class ShapeMaskRenderer {
   public Bitmap cachedBitmap;
   public int radius;
   public Paint paint;
   public Path path;
   public Rect cachedRect;

   public static final Bitmap render(ShapeMaskRenderer renderer, int width, int height) {
      // Without a positive radius the crop is the whole width by height from the origin.
      Rect bounds = new Rect(0, 0, width, height);
      int radius = renderer.radius;
      if (radius > 0) {
         // limit the bitmap to the path bounds grown by the radius
         RectF pathBounds = ViewUtils2.newRectF();
         renderer.path.computeBounds(pathBounds, true);
         // Left and top are floored; e.g. a path left of 10.4 with radius 3 gives a left edge of
         // 10 - 3 = 7.
         Rect expanded = ViewUtils2.newRect((int)(float)Math.floor((double)pathBounds.left) - radius, (int)(float)Math.floor((double)pathBounds.top) - radius, ComposeHelpers.ceilToInt(pathBounds.right) + radius, ComposeHelpers.ceilToInt(pathBounds.bottom) + radius);
         // Rect.intersect clips expanded to the full area and returns false when they do not
         // overlap; then an empty rect is used and render returns null.
         bounds = !expanded.intersect(bounds) ? RectFactory.createEmptyRect() : expanded;
      }

      Bitmap cached = renderer.cachedBitmap;
      // Only the rectangle is compared, so a path, paint or radius change that keeps the same crop
      // gets the cached bitmap back.
      if (cached != null && bounds.equals(renderer.cachedRect)) {
         return cached;
      } else if (!bounds.isEmpty()) {
         Bitmap bitmap;
         try {
            bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
         } catch (OutOfMemoryError e) {
            return null;
         }

         Canvas canvas = new Canvas(bitmap);
         // Shifting by the crop's top-left maps path coordinates into the bitmap, so the point
         // (bounds.left, bounds.top) lands at (0, 0).
         canvas.translate((float)(-bounds.left), (float)(-bounds.top));
         canvas.drawPath(renderer.path, renderer.paint);
         renderer.cachedBitmap = bitmap;
         // set copies into the existing cachedRect, so that field must be non-null before the
         // first successful render.
         renderer.cachedRect.set(bounds);
         return bitmap;
      } else {
         return null;
      }
   }
}
