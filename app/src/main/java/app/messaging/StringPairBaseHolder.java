package app.messaging;

/**
 * Base holder for two strings and an IconType.
 *
 * Fields:
 *   first: String
 *   second: String
 *   icon: IconType
 */
public class StringPairBaseHolder {
    /**
     * Non-final base class; subclasses inherit all three fields, which start null.
     */
    public String first;

    public String second;

    public IconType icon;
}
