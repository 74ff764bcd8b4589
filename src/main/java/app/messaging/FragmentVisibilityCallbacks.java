/*
 * Forwards fragment lifecycle callbacks to a VisibilityController and tracks whether the fragment
 * was last seen as visible. Start begins dispatching and marks the fragment visible, stop ends
 * tracking and marks it hidden, and pause and resume pass straight through. A user-visible-hint
 * change from visible to hidden triggers a reset and, under a config flag, a read of the
 * controller's source.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class FragmentVisibilityCallbacks extends FragmentCallbacks {
    public final VisibilityController controller;
    /**
     * Set true on start, false on stop and to the new value on every hint, so a hide is acted on
     * only after a start or a visible hint.
     */
    public boolean wasVisible;

    public FragmentVisibilityCallbacks(final VisibilityController controller) {
        this.controller = controller;
    }

    @Override
    public void onFragmentPaused(final Fragment fragment) {
        this.controller.pause();
    }

    @Override
    public void onFragmentResumed(final Fragment fragment) {
        this.controller.resume();
    }

    @Override
    public void onFragmentSetUserVisibleHint(final Fragment fragment, final boolean isVisible, final boolean isVisibleToUser) {
        final boolean wasVisible = this.wasVisible;
        this.wasVisible = isVisible;
        // Only the visible-to-hidden edge matters. A hidden-to-hidden hint, or any hint to
        // visible, only updates wasVisible.
        if (wasVisible && !isVisible) {
            final VisibilityController controller = this.controller;
            controller.lazyValue.get();
            ProcessStartReporter.reset();
            if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getVisibilityConfig(), 36310950605097194L)) {
                ConfigEvent source;
                // Skipped when the source exists and its IGNORE_USER_VISIBLE_HINT_CHECK value is
                // Boolean.TRUE. A null source passes this test, and the inner null check then
                // skips the read.
                if ((source = controller.source) == null || !Boolean.TRUE.equals(source.getValue("IGNORE_USER_VISIBLE_HINT_CHECK"))) {
                    source = controller.source;
                    if (source != null) {
                        source.getValue(StringTable12.lookupString(172));
                    }
                }
            }
        }
    }

    @Override
    public void onFragmentStarted(final Fragment fragment) {
        final VisibilityController controller = this.controller;
        CoroutineUtils.ensureInitialized();
        controller.dispatcher.start();
        // Marking the fragment visible on start makes the first hidden hint afterwards count as a
        // transition.
        this.wasVisible = true;
    }

    @Override
    public void onFragmentStopped(final Fragment fragment) {
        VisibilityController.stopTracking(this.controller);
        this.wasVisible = false;
    }
}
