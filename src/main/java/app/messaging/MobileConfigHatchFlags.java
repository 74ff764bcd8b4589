/*
 * Reads Hatch feature flags from a mobile config context supplied by a provider holder that the
 * constructor builds once. Each flag check calls ProviderFactory2.get and reads one boolean by its
 * numeric parameter key on every call, so nothing is cached in this class.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

public final class MobileConfigHatchFlags extends MobileConfigFlagsBase {
    public final ProviderFactory2 mobileConfigHolder;

    @NeverInline
    public MobileConfigHatchFlags() {
        this.mobileConfigHolder = ProviderFactory.create(131172);
    }

    public static final ConfigContext getConfigContext(final MobileConfigHatchFlags flags) {
        return ProviderFactory2.get(flags.mobileConfigHolder);
    }

    @Override
    public boolean isBodyStreamingEnabled() {
        return CoroutineUtils.getBoolean(ProviderFactory2.get(this.mobileConfigHolder), 36315249862780011L);
    }

    @Override
    public boolean isLargeUploadEnabled() {
        return ((MobileConfigUnsafeContext)ProviderFactory2.get(this.mobileConfigHolder)).B1c(MobileConfigOptions.DEFAULT, 36311307102260161L);
    }
}
