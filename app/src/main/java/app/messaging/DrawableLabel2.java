/*
 * Pairs an android Drawable with a String label.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableLabel2 {
    public Drawable drawable;

    public String label;
}
