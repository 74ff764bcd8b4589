/*
 * Builds an int key from the orientation name for code n, plus n itself; n must be non-null.
 */
package app.messaging;

public abstract class OrientationKeyHelper {
    public static int orientationHash(final Integer n) {
        final int intValue = n;
        // For example, 1 gives "VERTICAL".hashCode() + 1, and any value other than 1 or 2 uses
        // "HORIZONTAL".
        return (switch (intValue) {
            default -> "HORIZONTAL";
            case 2 -> "UNKNOWN";
            case 1 -> "VERTICAL";
        }).hashCode() + intValue;
    }
}
