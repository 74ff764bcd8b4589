/*
 * Base drawable that builds a shape path from SquircleShapes for the current bounds width and
 * reuses it until that width changes. Subclasses draw with the shared paint, and calls to set a
 * color filter or alpha are ignored.
 */
package app.messaging;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class CachedPathDrawable extends Drawable {
    public final Paint paint = ViewUtils2.newPaint();
    public int cachedWidth = -1;
    public Path path = null;

    public CachedPathDrawable() {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void setAlpha(int value) {
    }

    /**
     * The cache is keyed only on width, and the initial -1 forces a build on the first call. For
     * example, bounds 48 wide build one Path, and later calls at width 48 return that same Path
     * even if the height changed.
     */
    public final Path getCachedPath() {
        int width = this.getBounds().width();
        Path existingPath = this.path;
        if (existingPath != null && this.cachedWidth == width) {
            return existingPath;
        }
        Path newPath = this.path = SquircleShapes.createShapePath(width);
        this.cachedWidth = width;
        return newPath;
    }
}
