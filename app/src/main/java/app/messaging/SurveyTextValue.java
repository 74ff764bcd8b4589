/*
 * The text content of a survey item, as SurveyTextItem holds it and the unified response view
 * models carry it.
 */
package app.messaging;

public interface SurveyTextValue {
}
