/*
 * Drives owner.alpha from a slide transition: each progress update writes the progress value,
 * narrowed to float. The start, end and cancel callbacks do nothing.
 */
package app.messaging;

public final class ProgressAlphaListener implements TransitionListener {

    public final ProgressOwner owner;

    public ProgressAlphaListener(ProgressOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSlideStart(TransitionState state) {}

    @Override
    public void onSlideEnd(TransitionState state) {}

    @Override
    public void onSlideCancel(TransitionState state) {}

    @Override
    public void onProgress(TransitionState state) {
        Preconditions2.requireNonNull(state);
        ViewHelpers.setFloatValue(owner.alpha, (float) state.progress.value);
    }
}
