/*
 * Caches one impression accumulator for each omnipicker mode and notch result, fetching it from
 * the application scope on first request. getLogger is synchronized, so concurrent callers get the
 * same instance for the same key.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

public final class MessengerLoggerCache {
    public final Map cache = new SynchronizedMap<>(0);

    public final synchronized ImpressionItemAccumulator getLogger(Context context, OmnipickerMode omnipickerMode) {
        if (context == null) {
            throw CollectionFactory.missingValue();
        }
        // Key example: a mode whose logging name is N gives "N:1" when hasNotch is true and "N:0"
        // when it is false.
        boolean notched = NotchDetector.hasNotch(context);
        // One accumulator per mode and layout variant.
        String cacheKey = StringUtils.concatThreeStrings(omnipickerMode._loggingName, ":", notched ? "1" : "0");
        Map map = this.cache;
        ImpressionItemAccumulator accumulator = (ImpressionItemAccumulator) map.get(cacheKey);
        // On a miss, an instance is fetched and stored, and later calls with that key return the
        // same instance.
        if (accumulator == null) {
            accumulator = (ImpressionItemAccumulator) ApplicationScope.getInstanceForApp(148236);
            map.put(cacheKey, accumulator);
        }
        return accumulator;
    }
}
