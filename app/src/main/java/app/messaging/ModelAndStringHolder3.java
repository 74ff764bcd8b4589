package app.messaging;

/**
 * Holds a ModelRecord and a string.
 *
 * Fields:
 *   model: ModelRecord
 *   text: String
 */
public final class ModelAndStringHolder3 {
    /**
     * Model and text start null until a caller assigns them.
     */
    public ModelRecord model;

    public String text;
}
