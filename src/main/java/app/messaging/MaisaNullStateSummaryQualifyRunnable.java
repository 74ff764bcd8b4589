/*
 * Logs a single summary-visible event for the creator once the summary subtitle is at least half
 * visible while both lifecycle owners are started. The tracker's hasSentVisible flag makes the
 * event fire at most once per tracker.
 */
package app.messaging;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;

import java.util.Set;

public final class MaisaNullStateSummaryQualifyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MaisaNullStateCreator$summaryQualifyRunnable$1";
    public final MaisaNullStateCreator creator;

    public MaisaNullStateSummaryQualifyRunnable(MaisaNullStateCreator maisaNullStateCreator) {
        this.creator = maisaNullStateCreator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MaisaNullStateCreator maisaNullStateCreator = this.creator;
        Set set = MaisaNullStateCreator.assistantTypesWithHelp;
        MaisaSummaryState maisaSummaryState = maisaNullStateCreator.exposureTracker;
        if (maisaSummaryState != null) {
            TextView textView = maisaNullStateCreator.summarySubtitleView;
            // A missing tracker, a missing subtitle view or either owner below STARTED ends the
            // run without logging.
            if (AndroidHelpers.getCurrentState(maisaNullStateCreator.secondaryOwner).isAtLeast(Lifecycle.State.STARTED) && AndroidHelpers.getCurrentState(maisaNullStateCreator.primaryOwner).isAtLeast(Lifecycle.State.STARTED) && textView != null) {
                // A fraction below one half, such as 0.4, returns early, while exactly 0.5 passes.
                if (maisaNullStateCreator.computeVisibleFraction(textView) < 0.5f) {
                    return;
                }
                // The flag is set before logging, so later runs on the same tracker return here
                // and never log twice.
                if (maisaSummaryState.hasSentVisible) {
                    return;
                }
                maisaSummaryState.hasSentVisible = true;
                UiHelpers.logEvent(MaisaEvent.SUMMARY_VISIBLE, maisaNullStateCreator);
            }
        }
    }
}
