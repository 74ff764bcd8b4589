package app.messaging;

/**
 * Holds a SuggestionModel and a string.
 *
 * Fields:
 *   model: SuggestionModel
 *   text: String
 */
public final class ModelAndStringHolder2
{
    /**
     * Both start null, and callers assign them directly.
     */
    public SuggestionModel model;

    public String text;
}
