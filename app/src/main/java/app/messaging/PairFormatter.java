/*
 * The toString of a two-field data class: "Name(first=" a ", second=" b, closed by ")".
 */
package app.messaging;

public final class PairFormatter {
    private PairFormatter() {
    }

    public static String formatPair(String prefix, Object first, String separator, Object second) {
        return prefix + first + separator + second + ')';
    }
}
