/*
 * Supplies preview page settings from config. When either of two B1R flags is set, the page count
 * and the page list both come from one integer config value, raised to at least 1. Otherwise the
 * count falls back to 5 and the list is empty. Neither method uses the cache key.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ConfiguredPageProvider implements PageCountProvider {
    public final ExperimentConfig mobileConfig;

    public ConfiguredPageProvider(ExperimentConfig mobileConfig2) {
        this.mobileConfig = mobileConfig2;
    }

    @Override
    public final int getPageCount(CacheKeyHelper cacheKey) {
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) mobileConfig;
        boolean enabled = config.B1R(72341882219472383L) || config.B1R(72341882219537920L);
        if (!enabled) {
            return 5;
        }
        int intValue = CoroutineUtils.getIntConfig(config, 72623357196306026L);
        // A config value of 0 or below becomes 1, so a value of 0 gives a page count of 1 rather
        // than 0.
        if (intValue < 1) {
            return 1;
        }
        return intValue;
    }

    @Override
    public final List getPages(CacheKeyHelper cacheKey) {
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) mobileConfig;
        boolean enabled = config.B1R(72341882219472383L) || config.B1R(72341882219537920L);
        if (!enabled) {
            return EmptyList.INSTANCE;
        }
        int intValue = CoroutineUtils.getIntConfig(config, 72623357196306026L);
        if (intValue < 1) {
            intValue = 1;
        }
        return ProviderFactory.listOf(2, intValue);
    }
}
