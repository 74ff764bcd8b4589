/*
 * Builds an int key from a composer placement name plus code n; n must be non-null.
 */
package app.messaging;

public abstract class ComposerPlacementKeys {
    public static int placementHash(final Integer n) {
        final int intValue = n;
        // For example, 1 gives "COMPOSER_BLOCK".hashCode() + 1, and codes other than 1 or 2 use
        // "BOTTOM_SHEET".
        return (switch (intValue) {
            default -> "BOTTOM_SHEET";
            case 2 -> "ABOVE_COMPOSER_BANNER";
            case 1 -> "COMPOSER_BLOCK";
        }).hashCode() + intValue;
    }
}
