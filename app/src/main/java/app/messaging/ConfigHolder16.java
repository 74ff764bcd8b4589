/*
 * Wraps a single ConfigSource in a BaseConfigHolder subclass.
 */
package app.messaging;

public final class ConfigHolder16 extends BaseConfigHolder {
    public final ConfigSource source;

    public ConfigHolder16(ConfigSource configSource) {
        this.source = configSource;
    }
}
