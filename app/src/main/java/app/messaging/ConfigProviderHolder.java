/*
 * Holds one shared NoOpConfigProvider, created once at class load.
 */
package app.messaging;

public abstract class ConfigProviderHolder {
    public static final ConfigProvider8 provider = new NoOpConfigProvider();
}
