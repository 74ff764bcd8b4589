/*
 * Provides a shared INSTANCE and a static MetadataKey built from this class, with null as the second
 * argument.
 */
package app.messaging;

/**
 * Holds a shared instance and a MetadataKey bound to this class.
 */
public final class LoggerHolder4 {
    public static final LoggerHolder4 INSTANCE = new LoggerHolder4(0);

    public static final MetadataKey LOGGER = new MetadataKey(LoggerHolder4.class, null);

    public LoggerHolder4() {}

    public LoggerHolder4(int i) {}
}
