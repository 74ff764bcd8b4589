/*
 * Parses a shape name into a LazyMode constant, with DEFAULT for null or unknown names.
 */
package app.messaging;

public abstract class ShapeParser {
    public static final Integer parseShape(String lowerRoot) {
        if (lowerRoot != null) {
            // The name is lowercased first, so matching ignores case.
            lowerRoot = MessagingHelpers2.toLowerRoot(lowerRoot);
            // Each case is chosen by the string's hashCode and then confirmed with equals. A
            // different string that shares a hash still falls back to DEFAULT.
            return switch (lowerRoot.hashCode()) {
                default -> LazyMode.DEFAULT;
                // Recognized names are "squoval", "squoval_nonlayered", "circle" and one
                // string-table value, and the last two both give CIRCLE.
                case -1964689751 -> {
                    if (lowerRoot.equals("squoval")) {
                        yield LazyMode.SQUOVAL;
                    }
                    else {
                        yield LazyMode.DEFAULT;
                    }
                }
                case -746757735 -> {
                    if (lowerRoot.equals("squoval_nonlayered")) {
                        yield LazyMode.SQUOVAL_NONLAYERED;
                    }
                    else {
                        yield LazyMode.DEFAULT;
                    }
                }
                case 440123144 -> {
                    if (lowerRoot.equals(StringTable11.getString(2729))) {
                        yield LazyMode.CIRCLE;
                    }
                    else {
                        yield LazyMode.DEFAULT;
                    }
                }
                case -1360216880 -> {
                    if (lowerRoot.equals("circle")) {
                        yield LazyMode.CIRCLE;
                    }
                    else {
                        yield LazyMode.DEFAULT;
                    }
                }
            };
        }
        return LazyMode.DEFAULT;
    }
}
