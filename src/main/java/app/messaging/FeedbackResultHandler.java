/*
 * Turns a feedback-report submission result into a UI update on the report fragment: it works out
 * whether the conversation is group-like from the fragment's thread key, has the fragment's result
 * mapper map the submission ID with that flag, and passes the result and the mapped value to
 * showResult.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.model.FeedbackSubmissionResult;
import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class FeedbackResultHandler {

    public final FeedbackReportFragment fragment;

    public FeedbackResultHandler(FeedbackReportFragment frag) {
        this.fragment = frag;
    }

    /**
     * Maps the submission result using the thread type and hands it to the fragment, as long
     * as the fragment still has its content view.
     *
     * @param result the submission result
     */
    public void deliverSubmissionResult(FeedbackSubmissionResult result) {
        // Nothing to do once the report screen is gone.
        if (fragment.contentView == null)
            return;

        ThreadKey tid = fragment.threadKey;
        // A missing thread key counts as not a group, so such threads map the same as one-to-one
        // ones.
        boolean isGroupThread = tid != null && (tid.isGroup() || tid.isMarketplace() || tid.isSocialOrBroadcastChannel());

        ReportResultMapper mapper = fragment.resultMapper;
        if (mapper == null)
            throw CollectionFactory.throwNullIllegalState();

        fragment.showResult(result, mapper.mapResult(fragment.submissionId, isGroupThread));
    }
}
