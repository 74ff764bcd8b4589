/*
 * Wraps a Drawable in a new DrawableHolder2, which is held by a new DrawableHolder5 state.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableHolder5 extends StateBase {
    public DrawableHolder2 drawable;

    public static DrawableHolder5 fromDrawable(Drawable drawable) {
        DrawableHolder5 drawableHolder5;
        DrawableHolder2 d2;

        // The drawable is stored without a check, so a null argument ends up held as null.
        d2 = new DrawableHolder2(0);

        d2.drawable = drawable;

        drawableHolder5 = new DrawableHolder5();

        drawableHolder5.drawable = d2;

        return drawableHolder5;
    }
}
