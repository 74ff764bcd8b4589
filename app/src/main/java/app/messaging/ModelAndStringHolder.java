package app.messaging;

/**
 * Holds a string key and icon type pair.
 *
 * Fields:
 *   text: String
 *   icon: IconType
 */
public final class ModelAndStringHolder {
    /**
     * Both start null, and callers assign each one separately.
     */
    public String text;
    public IconType icon;
}
