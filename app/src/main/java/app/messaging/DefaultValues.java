/*
 * The defaults that generated serializers give a field whose element was absent from the input.
 */
package app.messaging;

public final class DefaultValues {
    private DefaultValues() {
    }

    /**
     * The decoded string when bit 0 of the seen-mask says element 0 arrived, else its default "".
     */
    public static String stringOrEmpty(int seenMask, String value) {
        return (seenMask & 1) == 0 ? "" : value;
    }
}
