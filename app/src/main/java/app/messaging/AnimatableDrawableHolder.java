/*
 * Keeps the Animatable given at construction in a final field.
 */
package app.messaging;

import android.graphics.drawable.Animatable;

public final class AnimatableDrawableHolder {
    public final Animatable drawable;

    public AnimatableDrawableHolder(Animatable drawable) {
        this.drawable = drawable;
    }
}
