/*
 * Adds an animation handle and a running flag to a sized drawable. Sizing still follows the base
 * constructor's rules.
 */
package app.messaging;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class AnimatedSizedDrawable extends SizedDrawable {
    public Animatable animatable;
    public boolean animationRunning;

    public AnimatedSizedDrawable(Drawable drawable, boolean ignoreIntrinsicSize) {
        super(drawable, ignoreIntrinsicSize);
    }
}
