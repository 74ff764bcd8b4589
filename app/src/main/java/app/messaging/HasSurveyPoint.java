/*
 * A survey point: the integration point that holds its extra.
 */
package app.messaging;

public interface HasSurveyPoint {
    HasExtraHolder getSurveyIntegrationPoint();
}
