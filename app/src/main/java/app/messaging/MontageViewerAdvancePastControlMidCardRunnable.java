/*
 * Runs the static advancePastControlMidCard on the held viewer fragment, so the step can be posted
 * and run later without extra state.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Advances the viewer past the control mid card.
public final class MontageViewerAdvancePastControlMidCardRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerAdvancePastControlMidCardRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageViewerFragment.advancePastControlMidCard(fragment);
    }
}
