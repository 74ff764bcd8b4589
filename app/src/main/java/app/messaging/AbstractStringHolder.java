package app.messaging;

/**
 * Holds a string value.
 *
 * Fields:
 *   value: String
 */
public abstract class AbstractStringHolder {
    /**
     * Abstract, so only subclasses carry this field; it starts null.
     */
    public String value;
}
