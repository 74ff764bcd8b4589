/*
 * Holds six provider components, each behind a LazyValue4 wrapper, and exposes them through
 * getters that cast the wrapper's value to the expected interface. The two stores come from
 * ConfigLambda.createDeferred with numeric selectors. The trackers, value map and stats holder
 * come from RendererTask instances that receive this holder and the input, so those tasks can
 * reach sibling components through the getters. Every wrapper uses LazyMode.HOT.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class LazyCacheHolder implements ProviderApi {
    public final LazyValue4 mainStore;
    public final LazyValue4 mainTracker;
    public final LazyValue4 ghostStore;
    public final LazyValue4 ghostTracker;
    public final LazyValue4 statsHolder;
    public final LazyValue4 valueMap;

    public LazyCacheHolder(ProviderInput providerInput) {
        this.mainStore = ConfigLambda.createDeferred(LazyMode.HOT, providerInput, 16);

        // The RendererTask gets this holder before the constructor finishes, so its task must not
        // read fields assigned on later lines during construction.
        this.mainTracker = LazyFactory2.create(LazyMode.HOT, new RendererTask(this, providerInput, 10));
        this.ghostStore = ConfigLambda.createDeferred(LazyMode.HOT, providerInput, 17);
        this.ghostTracker = LazyFactory2.create(LazyMode.HOT, new RendererTask(this, providerInput, 11));
        this.valueMap = LazyFactory2.create(LazyMode.HOT, new RendererTask(this, providerInput, 9));
        this.statsHolder = LazyFactory2.create(LazyMode.HOT, new RendererTask(this, providerInput, 8));
    }

    @Override
    public ProviderSettings getStatsHolder() {
        return (ProviderSettings) this.statsHolder.getValue();
    }

    @Override
    @NeverInline
    public Map getValueMap() {
        return (Map) this.valueMap.getValue();
    }

    @Override
    public ProviderCache getMainTracker() {
        return (ProviderCache) this.mainTracker.getValue();
    }

    @Override
    @NeverInline
    public ResultStore getMainStore() {
        return (ResultStore) this.mainStore.getValue();
    }

    @Override
    public ProviderCache getGhostTracker() {
        return (ProviderCache) this.ghostTracker.getValue();
    }

    @Override
    @NeverInline
    public ResultStore getGhostStore() {
        return (ResultStore) this.ghostStore.getValue();
    }
}
