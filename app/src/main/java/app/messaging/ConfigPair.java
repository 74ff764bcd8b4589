/*
 * Immutable pair of a config listener and a config source; the constructor takes the listener
 * first.
 */
package app.messaging;

public final class ConfigPair {
    public final ConfigSource source;
    public final ConfigListener listener;

    public ConfigPair(ConfigListener listener, ConfigSource source) {
        this.source = source;
        this.listener = listener;
    }
}
