/*
 * Mutable Marker68 that pairs a drawable and its width and height with an ImageHolder5.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableSizeHolder implements Marker68 {
    public int width;
    public int height;
    public Drawable drawable;
    public ImageHolder5 holder;
}
