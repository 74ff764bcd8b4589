/*
 * Finishes the controller's survey with the result Success when run. The timer runnable ends the
 * same way when its call settings do not ask it to listen.
 */
package app.messaging;

public final class QueryStateSurveyPostCallRunnable implements Runnable {

    public static final String __redex_internal_original_name = "QueryStateSurveyController$postCallRunnable$1";
    public final QueryStateSurveyController this$0;

    public QueryStateSurveyPostCallRunnable(QueryStateSurveyController controller) {
        this.this$0 = controller;
    }

    public final void run() {
        QueryStateSurveyController.finishSurvey(this.this$0, "Success");
    }
}
