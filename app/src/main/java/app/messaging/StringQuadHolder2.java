package app.messaging;

/**
 * Fields:
 *   first: String
 *   second: String
 *   third: String
 *   fourth: String
 */
public final class StringQuadHolder2 {
    /**
     * All four strings start null; same shape as StringQuadHolder.
     */
    public String first;

    public String second;

    public String third;

    public String fourth;
}
