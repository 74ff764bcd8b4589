/*
 * Reads a boolean setting once at construction from the lazily provided config, and queries
 * another setting through the config context.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigHolder3 {
    public final LazyProvider4 lazyConfig;
    public final ConfigContext configContext;
    public final boolean enabled;

    public MobileConfigHolder3() {
        LazyProvider4 mcLazy = ProviderFactory.of(131170);
        this.lazyConfig = mcLazy;
        ConfigContext context = MobileConfigProvider.getConfigContext();
        this.configContext = context;
        // The setting is read only once, so enabled keeps that value for the holder's whole
        // lifetime.
        this.enabled = CoroutineErrors.getBoolean((CachedResult) LazyProvider4.get(mcLazy), 72339146324181298L);
        ((MobileConfigUnsafeContext) context).B1R(36313295656524128L);
    }
}
