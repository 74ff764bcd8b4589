package app.messaging;

/**
 * The default configuration that configs start from; INSTANCE is the shared one.
 */
public final class ConfigDefaults {
    public static final ConfigDefaults INSTANCE = new ConfigDefaults();

    public ConfigDefaults() {
    }
}
