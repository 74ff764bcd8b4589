/*
 * Routes a report result by variant. Variant 0 hands the result to the FeedbackReportFragment's
 * session state; any other value finishes a ReportFlowHelper. target is cast according to variant,
 * so the two must match.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;

public final class FeedbackReportCallback implements ReportResultCallback {
    public final Object target;
    public final int variant;

    public FeedbackReportCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onReportResult(FbUserSession userSession, final MuteDuration result) {
        int i = this.variant;
        if (i == 0) {
            FeedbackReportFragment feedbackReportFragment = (FeedbackReportFragment) this.target;
            ReportSessionState reportSessionState = feedbackReportFragment.sessionState;
            if (reportSessionState == null) {
                // A result that arrives before the fragment has its session state ends in this
                // exception.
                throw CollectionFactory.throwNullIllegalState();
            }
            reportSessionState.handleResult(result);
        } else {
            ReportFlowHelper.finish((ReportFlowHelper) this.target);
        }
    }
}
