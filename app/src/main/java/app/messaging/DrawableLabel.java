/*
 * Carries a width, a height, a drawable and a label; the sizes are not applied to the drawable
 * here.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableLabel {
   public int width;
   public int height;
   public Drawable drawable;
   public CharSequence label;
}
