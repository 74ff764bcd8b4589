/*
 * Carries one ConfigHelper reference, set once in the constructor and kept final.
 */
package app.messaging;

public final class ConfigWrapper5 {
    public final ConfigHelper configHelper;

    public ConfigWrapper5(ConfigHelper configHelper) {
        this.configHelper = configHelper;
    }
}
