/*
 * Stores the name ClassKey.nameOf returns for TagSource, computed once at class load.
 */
package app.messaging;

public abstract class LoggingTag {
    public static final String className = ClassKey.nameOf(TagSource.class);
}
