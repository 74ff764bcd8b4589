package app.messaging;

/**
 * Helpers for the value classes' hashCode and toString.
 */
public final class MixedHelper {
    private MixedHelper() {
    }

    /** The hash of an enum-like value given by its name and number: the same on every run. */
    public static int enumNameHash(String name, int number) {
        return name.hashCode() * 31 + number;
    }

    /** Ends a toString with the last field, a long: its label, its value and the parenthesis. */
    public static String appendLastLong(String label, StringBuilder builder, long value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    /** Ends a toString with the last field, an int: its label, its value and the parenthesis. */
    public static String appendLastInt(String label, StringBuilder builder, int value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }
}
