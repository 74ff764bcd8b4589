package app.messaging;

/**
 * Builds a data class's toString text from its label pieces and values in order.
 */
public final class DataClassStrings {
    private DataClassStrings() {}

    /**
     * Example: ("A(x=", "1", ", y=", "2", ", z=", ")", false) gives "A(x=1, y=2, z=false)".
     */
    public static String formatTwoStringsAndBoolean(String prefix, String first, String secondLabel, String second,
            String flagLabel, String suffix, boolean flag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(flagLabel);
        sb.append(flag);
        sb.append(suffix);
        return sb.toString();
    }
}
