/*
 * Class names for log lines and toString text: the binary name (Class.getName()), alone or
 * appended to a builder.
 */
package app.messaging;

public final class ClassNameUtil {
    private ClassNameUtil() {
    }

    public static String getName(Class type) {
        return type.getName();
    }

    public static void appendClassName(Class type, StringBuilder builder) {
        builder.append(type.getName());
    }
}
