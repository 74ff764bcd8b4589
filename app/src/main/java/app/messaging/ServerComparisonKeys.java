/*
 * Builds an int key from a server-comparison name plus code n; n must be non-null.
 */
package app.messaging;

public abstract class ServerComparisonKeys {
    public static int serverComparisonHash(final Integer n) {
        final int intValue = n;
        // For example, 2 gives "LOWER_THAN_SERVER".hashCode() + 2, and codes other than 1 or 2 use
        // "HIGHER_THAN_SERVER".
        return (switch (intValue) {
            default -> "HIGHER_THAN_SERVER";
            case 2 -> "LOWER_THAN_SERVER";
            case 1 -> "SERVER";
        }).hashCode() + intValue;
    }
}
