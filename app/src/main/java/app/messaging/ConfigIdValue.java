/*
 * The value that a name lookup gives for "configID": the id of the configuration, kept as given.
 */
package app.messaging;

public final class ConfigIdValue {
    public final String configId;

    public ConfigIdValue(String configId) {
        this.configId = configId;
    }
}
