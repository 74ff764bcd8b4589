/*
 * Builds a TwoTierCache and wires its state: the three LruSegment instances each weigh entries
 * through an EntrySizer that wraps one shared ValueSizer, and the starting CacheParams come from
 * the provider. The cache is handed to the listener's onAttach only after every field is set, and
 * is then returned. isRetained reports false.
 */
package app.messaging;

import android.os.SystemClock;

import redex.$StoreFenceHelper;
import androidx.media3.common.util.Assertions;

public final class CacheFactory implements ProcessorFactory {
    public static final CacheFactory INSTANCE = new CacheFactory();

    public CacheFactory() {}

    @Override
    public BitmapProcessor createProcessor(ParamsProvider paramsProvider, ComposerListener2 listener,
            ReleaseListener releaseListener, TrimStrategy trimStrategy, boolean z) {
        // The result ends up in boostFlag as 1 or 0.
        boolean enabled = RuntimeHelpers.isEnabled(paramsProvider, listener);
        Preconditions2.checkNotNullArgument(trimStrategy);
        Sizer valueSizer = new ValueSizer();
        TwoTierCache cache = new TwoTierCache();
        cache.sizer = valueSizer;
        cache.hotSegment = new LruSegment(new EntrySizer(cache, valueSizer));
        cache.coldSegment = new LruSegment(new EntrySizer(cache, valueSizer));
        cache.totalSegment = new LruSegment(new EntrySizer(cache, valueSizer));
        cache.trimStrategy = trimStrategy;
        cache.paramsProvider = paramsProvider;
        // A null CacheParams makes Assertions.checkNotNull throw, so construction fails before the
        // listener ever sees the cache.
        CacheParams params = (CacheParams) paramsProvider.get();
        Assertions.checkNotNull(params, StringTable11.getString(718));
        cache.params = params;
        cache.lastSyncTime = SystemClock.uptimeMillis();
        cache.boostFlag = enabled ? 1 : 0;
        // ghostBudget is a per-thousand share of the trim limits given to the hot segment in
        // trimAll: 850 gives hot 85% and cold 15%. get moves it by ghostIncrement (10) per
        // adjustment.
        cache.ghostCapacity = 20;
        cache.frequencyTracker = new FrequencyTracker(cache);
        cache.ghostKeys = CollectionFactory.newArrayList(20);
        cache.ghostBudget = 850;
        cache.ghostIncrement = 10;
        // Store fence so the fully built cache is published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        listener.onAttach(cache);
        return cache;
    }

    @Override
    public boolean isRetained() {
        return false;
    }

    public CacheFactory(int i) {}
}
