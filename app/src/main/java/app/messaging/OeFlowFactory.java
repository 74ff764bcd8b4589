/*
 * Builds a SurveyLogger whose sampler is the analytics logger for the current app session. The
 * non-null check throws when no logger is returned for that session.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class OeFlowFactory {
    @NeverInline
    public static final SurveyLogger createOeFlow() {
        AnalyticsLogger analytics = AnalyticsLoggerProvider.getLogger(AppContext2.getSession());
        Preconditions2.checkNotNull(analytics);
        SurveyLogger surveyLogger = new SurveyLogger();
        surveyLogger.sampler = analytics;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return surveyLogger;
    }
}
