/*
 * One callback that gets the user session and the MuteDuration a report ended with.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * What FeedbackReportCallback implements: onReportResult.
 */
public interface ReportResultCallback {
    void onReportResult(FbUserSession userSession, MuteDuration result);
}
