/*
 * Declares one callback for a FeedbackSubmissionResult and another for a Throwable, neither
 * returning a result.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.model.FeedbackSubmissionResult;

public interface FeedbackCallbackAlt {
	void onFeedbackSubmitted(FeedbackSubmissionResult feedbackSubmissionResult);

	void onFailure(Throwable throwable);
}
