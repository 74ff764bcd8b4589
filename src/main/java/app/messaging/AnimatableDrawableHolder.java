/*
 * Keeps the AnimatableDrawable given at construction in a final field.
 */
package app.messaging;

public final class AnimatableDrawableHolder {
    public final AnimatableDrawable drawable;

    public AnimatableDrawableHolder(AnimatableDrawable drawable) {
        this.drawable = drawable;
    }
}
