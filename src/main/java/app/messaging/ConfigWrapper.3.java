/*
 * Carries one ConfigHelper reference, set once in the constructor and kept final.
 */
package app.messaging;

public final class ConfigWrapper {
    public final ConfigHelper configHelper;

    public ConfigWrapper(ConfigHelper configHelper) {
        this.configHelper = configHelper;
    }
}
