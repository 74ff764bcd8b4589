/*
 * Logger of a survey flow: holds the analytics logger its events are sampled and written through;
 * OeFlowFactory builds it for the current session.
 */
package app.messaging;

public final class SurveyLogger {
    public AnalyticsLogger sampler;
}
