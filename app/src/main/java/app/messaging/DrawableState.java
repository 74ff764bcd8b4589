/*
 * Bundles a drawable with its source URI and an alpha value; the no-argument constructor makes it
 * fully opaque.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class DrawableState {
    public Drawable drawable;
    public Uri uri;
    public int alpha;

    public DrawableState() {
        alpha = 255;
    }

    /**
     * Sets no field, so alpha stays 0 here instead of 255.
     */
    public DrawableState(int i) {}
}
