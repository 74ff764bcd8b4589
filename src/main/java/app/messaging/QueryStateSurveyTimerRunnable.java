/*
 * Starts listening to the call settings, or ends the survey, when run.
 */
package app.messaging;

public final class QueryStateSurveyTimerRunnable implements Runnable {

    public static final String __redex_internal_original_name = "QueryStateSurveyController$timerRunnable$1";
    public final QueryStateSurveyController controller;

    public QueryStateSurveyTimerRunnable(QueryStateSurveyController surveyController) {
        this.controller = surveyController;
    }

    public final void run() {
        QueryStateSurveyController surveyController = this.controller;
        // Settings are fetched fresh from the provider on each run.
        CallSettings callSettings = (CallSettings) surveyController.callSettingsProvider.invoke();
        if (callSettings.shouldListen()) {
            // The listener is stored on the controller before it is added, so the controller holds
            // the same instance that was registered.
            surveyController.listener = new SurveyCallListener(surveyController, callSettings);
            callSettings.addListener(surveyController.listener);
            return;
        }
        // When no listening is needed, the survey ends at once with Success.
        QueryStateSurveyController.finishSurvey(surveyController, "Success");
    }
}
