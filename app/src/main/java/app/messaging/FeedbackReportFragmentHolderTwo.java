/*
 * Holds one FeedbackReportFragment in a final field, which the constructor assigns once.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;

public final class FeedbackReportFragmentHolderTwo {
    public final FeedbackReportFragment fragment;

    public FeedbackReportFragmentHolderTwo(FeedbackReportFragment feedbackReportFragment) {
        this.fragment = feedbackReportFragment;
    }

}
