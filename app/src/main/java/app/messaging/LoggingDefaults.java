/*
 * An empty class with two constructors; the int argument is ignored.
 */
package app.messaging;

public final class LoggingDefaults {
    public LoggingDefaults() {}

    public LoggingDefaults(int i) {}
}
