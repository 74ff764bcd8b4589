/*
 * Flag provider that reports every flag as disabled, whether asked globally or by flag id.
 */
package app.messaging;

public class DefaultFlagProvider {
    public DefaultFlagProvider() {
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isEnabledFor(int flagId) {
        return false;
    }

    public DefaultFlagProvider(int ignored) {
    }
}
