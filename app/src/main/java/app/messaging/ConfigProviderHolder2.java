/*
 * Creates a config provider and a logger provider when constructed; only the config provider is
 * exposed.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ConfigProviderHolder2 {
    public final LazyProvider4 configProvider;
    public final LazyProvider4 loggerProvider;

    @NeverInline
    public ConfigProviderHolder2() {
        this.configProvider = ProviderFactory2.create(0x20064);
        this.loggerProvider = ProviderFactory2.create(0x200C5);
    }

    public static final ConfigContext getMobileConfig(ConfigProviderHolder2 configProviderHolder2) {
        // Calls get() on each invocation and casts the result to ConfigContext.
        return (ConfigContext) configProviderHolder2.configProvider.provider.get();
    }
}
