/*
 * Makes bitmaps for a grid and says which grid positions may be used (see BitmapUtilImpl).
 */
package app.messaging;

import android.graphics.Bitmap;

public interface BitmapUtil2 {
    /** An ARGB bitmap of the given size, or null when it can't be made. */
    Bitmap createBitmap(int width, int height);

    boolean canUse(GridPosition2 position);
}
