/*
 * Wraps a drawable and records its intrinsic width and height once, at construction. Either size
 * is -1 when sizes are ignored or when the drawable is a nine-patch.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

public class SizedDrawable extends ModelBase3 {
    public final Drawable drawable;
    public final int intrinsicHeight;
    public final int intrinsicWidth;

    public SizedDrawable(Drawable drawable, boolean ignoreIntrinsicSize) {
        super();
        this.drawable = drawable;
        // Nine-patch drawables and ignored sizes report -1 instead of an intrinsic size.
        boolean hasIntrinsicHeight = true;
        // Both sizes are final and are set only here, so a later change in the drawable's own size
        // is never reflected in them.
        boolean hasIntrinsicWidth = !ignoreIntrinsicSize && !(drawable instanceof NinePatchDrawable) ? true : false;
        this.intrinsicWidth = hasIntrinsicWidth ? drawable.getIntrinsicWidth() : -1;
        if(ignoreIntrinsicSize || (drawable instanceof NinePatchDrawable)) {
            hasIntrinsicHeight = false;
        }

        this.intrinsicHeight = hasIntrinsicHeight ? drawable.getIntrinsicHeight() : -1;
    }
}
