package app.messaging;

/**
 * Holds a string and a model reference.
 *
 * Fields:
 *   text: String
 *   model: ModelItem
 */
public final class StringAndModelHolder {

    /**
     * Both start null; either can be set without the other.
     */
    public String text;
    public ModelItem model;
}
