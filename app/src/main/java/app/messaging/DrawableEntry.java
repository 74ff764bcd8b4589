/*
 * One drawable of a list of drawables laid out together: its position in the list, its weight and
 * its offset.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableEntry {
    public int position;
    public Drawable drawable;
    public float weight;
    public int offset;
}
