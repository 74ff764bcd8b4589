/*
 * Wraps a ConfigurationStore passed in at construction and keeps it in a final field.
 */
package app.messaging;

public final class ConfigurationHolder {
    public final ConfigurationStore configuration;

    public ConfigurationHolder(ConfigurationStore configurationStore) {
        this.configuration = configurationStore;
    }
}
