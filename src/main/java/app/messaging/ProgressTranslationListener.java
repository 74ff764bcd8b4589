/*
 * Moves owner.translation with a slide transition. When a slide ends back at its start, it resets
 * the owner's spring unless the owner is already animating.
 */
package app.messaging;

import android.content.res.Resources;

public final class ProgressTranslationListener implements TransitionListener {

    public final ProgressOwner owner;
    public final Resources resources;

    public ProgressTranslationListener(Resources resources, ProgressOwner owner) {
        this.owner = owner;
        this.resources = resources;
    }

    @Override
    public void onSlideStart(TransitionState state) {}

    @Override
    public void onSlideEnd(TransitionState state) {
        Preconditions2.requireNonNull(state);
        // The comparison is exact, so only an end at precisely 0.0 resets the spring.
        if (state.progress.value == 0.0) {
            if (!owner.isAnimating) {
                ProgressOwner.getSpring(owner).setPosition(0.0);
            }
        }
    }

    @Override
    public void onSlideCancel(TransitionState state) {}

    @Override
    public void onProgress(TransitionState state) {
        Preconditions2.requireNonNull(state);
        // Progress 0.5 gives -16 before toPixels converts it using resources.
        ViewHelpers.setFloatValue(
                owner.translation,
                DimensionUtils2.toPixels(
                        resources, (float) state.progress.value * -32.0f));
    }
}
