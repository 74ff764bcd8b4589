/*
 * Runnable that starts a survey for the fragment's current search session, provided the fragment
 * has a context. It reads the session id and starts survey type 3 with the user's id through a
 * located SurveyLogger2. It then sets surveyShown on the search logger. A missing
 * searchSessionManager or fbUserSession throws instead of being skipped.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public final class StartTimerSurveyTask implements Runnable {
    public static final String __redex_internal_original_name = "MsysThreadViewFragment$startTimerSurveyIfNeeded$1";
    public final MsysThreadViewFragment fragment;

    public StartTimerSurveyTask(MsysThreadViewFragment msysThreadViewFragment) {
        this.fragment = msysThreadViewFragment;
    }

    @Override
    public final void run() {
        MsysThreadViewFragment msysThreadViewFragment = this.fragment;
        // With no context the task does nothing and throws nothing.
        if (msysThreadViewFragment.getContext() != null) {
            SearchJourneyLogger searchJourneyLogger = msysThreadViewFragment.searchSessionManager;
            if (searchJourneyLogger == null) {
                Preconditions2.throwUninitialized("searchSessionManager");
                throw ExceptionFactory.createAndThrow();
            }
            // String.valueOf turns a null id into "null" instead of failing.
            String searchSessionId = String.valueOf(searchJourneyLogger.searchSession.id);
            SurveyLogger2 surveyLogger = (SurveyLogger2) ServiceLocator5.get(148223);
            Object obj = msysThreadViewFragment.fbUserSession;
            if (obj != null) {
                Context context = msysThreadViewFragment.getContext();
                FbUserSession fbUserSession = msysThreadViewFragment.fbUserSession;
                if (fbUserSession != null) {
                    // The session must be an FbUserSessionImpl; any other implementation fails
                    // this cast.
                    String userId = ((FbUserSessionImpl) fbUserSession).userId;
                    surveyLogger.startSurvey(context, 3, searchSessionId, userId);
                    // The logger is read again after startSurvey, so surveyShown is set only once
                    // that call has returned.
                    SearchJourneyLogger searchJourneyLogger2 = msysThreadViewFragment.searchSessionManager;
                    if (searchJourneyLogger2 == null) {
                        Preconditions2.throwUninitialized("searchSessionManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    searchJourneyLogger2.surveyShown = true;
                } else {
                    Preconditions2.throwUninitialized("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                Preconditions2.throwUninitialized("fbUserSession");
                throw ExceptionFactory.createAndThrow();
            }
        }
    }
}
