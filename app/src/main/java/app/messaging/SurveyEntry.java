/*
 * One entry of a side-by-side survey payload: the response id it stands for and the survey
 * fields it carries.
 */
package app.messaging;

public final class SurveyEntry {
    public String responseId;
    public SurveyFields surveyFields;
}
