/*
 * A view that FeedbackReportCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ReportResultCallback {
    void onReportResult(FbUserSession userSession, MuteDuration result);
}
