/*
 * Mutable Marker68 that holds an index, a label, a drawable and an ImageHolder5 together.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableHolder3 implements Marker68 {
    public int index;
    public java.lang.String label;
    public Drawable drawable;
    public ImageHolder5 holder;
}
