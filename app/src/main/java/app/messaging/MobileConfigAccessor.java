/*
 * Creates three lazy providers when constructed and exposes the first of them as a ConfigContext.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class MobileConfigAccessor {
    public final LazyProvider4 mobileConfigProvider = ProviderFactory2.create(0x20064);
    public final LazyProvider4 contextProvider = ProviderFactory2.create(0x2C0E6);
    public final LazyProvider4 settingsProvider = ProviderFactory2.create(0x2C0E7);

    @NeverInline
    public MobileConfigAccessor() {
    }

    @NeverInline
    public static final ConfigContext getMobileConfig(MobileConfigAccessor mobileConfigAccessor) {
        // Calls get() on every invocation and casts the result; the other two providers are never
        // read here.
        return (ConfigContext) mobileConfigAccessor.mobileConfigProvider.provider.get();
    }
}
