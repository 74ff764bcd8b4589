/*
 * The fields of a side-by-side survey; primaryResponseId names the response that the survey
 * shows first.
 */
package app.messaging;

public final class SurveyFields {
    public String primaryResponseId;
}
