/*
 * Reads two clamped ints and a boolean from the ConfigContext held in config, not from
 * MobileConfigProvider, so the field must be set before any call.
 */
package app.messaging;

public final class ConfigurableLimitFlags implements NetworkErrorAutoRefreshConfig {
    public ConfigContext config;

    @Override
    public int getStartIndex() {
        // Clamped to [100, 30000]
        int value = CoroutineUtils.readInt(config, 36591931688550684L);
        // Example: 50 becomes 100, 40000 becomes 30000, and 500 is returned as is.
        if (value < 100) {
            return 100;
        }
        if (value > 30000) {
            return 30000;
        }
        return value;
    }

    @Override
    public int getEndIndex() {
        // Clamped to [0, 10]
        int value = CoroutineUtils.readInt(config, 36591931688681757L);
        // Example: -3 becomes 0, 25 becomes 10, and 7 is returned as is.
        if (value < 0) {
            return 0;
        }
        if (value > 10) {
            return 10;
        }
        return value;
    }

    @Override
    public boolean isEnabled() {
        return CoroutineUtils.readBoolean(config, 36310456711905893L);
    }
}
