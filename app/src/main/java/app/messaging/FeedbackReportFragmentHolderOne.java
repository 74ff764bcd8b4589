/*
 * Keeps a final reference to one FeedbackReportFragment, set by the constructor and never
 * reassigned afterwards.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;

public final class FeedbackReportFragmentHolderOne {
    public final FeedbackReportFragment fragment;
    public FeedbackReportFragmentHolderOne(FeedbackReportFragment feedbackReportFragment) {
        this.fragment = feedbackReportFragment;
    }
}
