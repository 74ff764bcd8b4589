/*
 * Joins the parts of a data class's toString (and other short texts) in the order given; a number
 * argument is written where its label ends.
 */
package app.messaging;

public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat7(String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        return s1 + s2 + s3 + s4 + s5 + s6 + s7;
    }

    /** prefix + text + label + value + suffix, e.g. "Key(id=" + id + ", occurrence=" + 2 + ")". */
    public static String concatWithInt(int value, String prefix, String text, String label, String suffix) {
        return prefix + text + label + value + suffix;
    }

    /** prefix + text + label + value + suffix, with the long last among the arguments. */
    public static String concatWithLong(String prefix, String text, String label, String suffix, long value) {
        return prefix + text + label + value + suffix;
    }
}
