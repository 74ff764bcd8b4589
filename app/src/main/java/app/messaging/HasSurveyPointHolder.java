/*
 * Holds a survey point; null when the tree has none.
 */
package app.messaging;

public interface HasSurveyPointHolder {
    HasSurveyPoint getSurveyPoint();
}
