package app.messaging;

/**
 * A value that a response survey holds; the legacy response sections are such values.
 */
public interface SurveyValue {
}
