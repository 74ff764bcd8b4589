package app.messaging;

/**
 * Fields:
 *   first: String
 *   second: String
 *   third: String
 *   fourth: String
 */
public final class StringQuadHolder {
    /**
     * All four strings start null, and each is assigned on its own.
     */
    public String first;

    public String second;

    public String third;

    public String fourth;
}
