package app.messaging;

/**
 * The store that a screen's configuration is read from; ConfigurationHolder keeps the one it was
 * given.
 */
public final class ConfigurationStore {
}
