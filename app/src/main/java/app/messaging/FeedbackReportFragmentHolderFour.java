/*
 * Final FeedbackReportFragment reference, set when this holder is built and never replaced.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;

public final class FeedbackReportFragmentHolderFour {
    public final FeedbackReportFragment fragment;

    public FeedbackReportFragmentHolderFour(FeedbackReportFragment feedbackReportFragment) {
        this.fragment = feedbackReportFragment;
    }

}
