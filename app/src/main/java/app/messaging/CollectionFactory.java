/*
 * Small factories that Kotlin-compiled code calls: plain lock objects, boxed argument arrays and
 * the exceptions it throws.
 */
package app.messaging;

public final class CollectionFactory {

    public static Object newObject() {
        return new Object();
    }

    public static Object[] boxedArrayOf(int value) {
        return new Object[] {value};
    }

    public static IllegalStateException illegalStateError() {
        return new IllegalStateException();
    }

    public static AssertionError assertionError(String message) {
        return new AssertionError(message);
    }

    public static AssertionError assertionErrorFrom(Throwable cause) {
        return new AssertionError(cause);
    }

    public static RuntimeException wrapThrowable(Throwable cause) {
        return new RuntimeException(cause);
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder().append(start);
    }

    /** Appends str to the builder and gives its text. */
    public static String appendToString(String str, StringBuilder builder) {
        return builder.append(str).toString();
    }

    public static String appendCharToString(StringBuilder builder, char c) {
        return builder.append(c).toString();
    }

    public static void appendStrings(String str, String str2, String str3, StringBuilder builder) {
        builder.append(str).append(str2).append(str3);
    }
}
