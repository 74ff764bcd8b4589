/*
 * Logs one impression event for a UI component, optionally only once per dedupe key. When
 * $dedupeKey is set, the key is recorded in a per-surface set kept in the shared WeakCache.cache
 * map. A key already present skips logging and the $onImpression callback. Otherwise the event is
 * logged with the metadata plus a duration entry, and then the callback runs. A new ServiceHolder
 * is returned either way.
 */
package app.messaging;

import com.meta.hatch.analytics.HatchOrigin;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImpressionLambda extends LambdaBase implements Function1 {
    public final ImpressionLogger $logger;
    public final String $dedupeKey;
    public final HatchOrigin $origin;
    public final AnalyticsSurface $surface;
    public final AnalyticsSubsurface $subsurface;
    public final AnalyticsScreen $screen;
    public final AnalyticsEventName $component;
    public final String $componentId;
    public final Map $metadata;
    public final long $minDurationMs;
    public final Integer $absolutePosition;
    public final Function0 $onImpression;

    public ImpressionLambda(AnalyticsEventName component, ImpressionLogger logger, HatchOrigin origin, AnalyticsScreen screen, AnalyticsSubsurface subsurface, AnalyticsSurface surface, Integer absolutePosition, String dedupeKey, String componentId, Map metadata, Function0 onImpression, long minDurationMs) {
        super(1);
        this.$logger = logger;
        this.$dedupeKey = dedupeKey;
        this.$origin = origin;
        this.$surface = surface;
        this.$subsurface = subsurface;
        this.$screen = screen;
        this.$component = component;
        this.$componentId = componentId;
        this.$metadata = metadata;
        this.$minDurationMs = minDurationMs;
        this.$absolutePosition = absolutePosition;
        this.$onImpression = onImpression;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be non-null, although its value is not used further.
        Preconditions2.checkNotNull(obj);
        ImpressionLogger currentLogger = this.$logger;
        String str = this.$dedupeKey;
        emit: {
            // A null key turns deduplication off, and every call logs.
            if (str != null) {
                AbstractMap map = WeakCache.cache;
                boolean add;
                // The map is shared by every instance, so the lookup, the creation of a missing
                // set and the add all happen under its lock. Two threads then cannot create
                // separate sets for the same handler.
                synchronized (map) {
                    SurfaceHandler handler = currentLogger.surface;
                    Object set = map.get(handler);
                    if (set == null) {
                        set = CoroutineErrors.newSet();
                        map.put(handler, set);
                    }
                    // Set.add returns false when the key is already there. For example, the first
                    // call with "card-1" on a surface logs, and a second one skips.
                    add = ((java.util.Set) set).add(str);
                }
                if (!add) {
                    // A skipped impression still reaches the return below, so the caller gets a
                    // holder in both cases.
                    break emit;
                }
            }
            ImpressionLogger impressionLogger = this.$logger;
            HatchOrigin origin = this.$origin;
            AnalyticsSurface surface = this.$surface;
            AnalyticsSubsurface subsurface = this.$subsurface;
            AnalyticsScreen screen = this.$screen;
            AnalyticsEventName component = this.$component;
            String componentId = this.$componentId;
            Map map2 = this.$metadata;
            if (map2 == null) {
                // Null metadata becomes an empty map, so the duration entry always has a map to go
                // into.
                map2 = MapFactory2.emptyMap();
            }
            // The duration entry is the current time minus $minDurationMs. For example, with a
            // clock of 10500 and 10000 stored, "500" is logged.
            Map map3 = HatchChatUtils.putPairIntoMap(ParamKey.DURATION_MS.value, String.valueOf(System.currentTimeMillis() - this.$minDurationMs), map2);
            Integer pos = this.$absolutePosition;
            impressionLogger.log(component, origin, screen, subsurface, surface, pos, componentId, map3);
            Function0 callback = this.$onImpression;
            if (callback != null) {
                // The callback runs only after the event is logged, and never for a deduplicated
                // call.
                callback.invoke();
            }
        }
        ServiceFactory2 factory = ServiceFactory2.create(154);
        return new ServiceHolder(factory);
    }
}
