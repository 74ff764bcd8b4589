/*
 * Holds a primary and a secondary drawable, each null until assigned.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawablePair {
    public Drawable primaryDrawable;
    public Drawable secondaryDrawable;
}
