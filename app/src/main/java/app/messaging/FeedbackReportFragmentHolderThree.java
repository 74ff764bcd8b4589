/*
 * Stores a single FeedbackReportFragment reference, supplied by the caller and fixed at
 * construction.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;

public final class FeedbackReportFragmentHolderThree {
    public final FeedbackReportFragment fragment;

    public FeedbackReportFragmentHolderThree(FeedbackReportFragment feedbackReportFragment) {
        this.fragment = feedbackReportFragment;
    }

}
