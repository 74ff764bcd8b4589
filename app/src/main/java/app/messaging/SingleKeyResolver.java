/*
 * Returns the key of a single-entry map when resolution is requested and a config flag is on. In
 * every other resolving case it returns null, and when resolution is off it returns the given
 * default, boxed.
 */
package app.messaging;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Resolves a single key from a map, with a feature-gate check. */
public final class SingleKeyResolver {
    public final ServiceLocator7 provider;

    public SingleKeyResolver() {
        this.provider = ProviderFactory.configRef();
    }

    public final Long getSingleKeyOrDefault(ImmutableMap map, long defaultValue, boolean shouldResolve) {
        if (shouldResolve) {
            if (map != null && map.size() == 1
                    && CoroutineUtils.checkFlag(ServiceLocator7.getConfigContext(provider), 36316559828003484L)) {
                // A map with exactly one entry has only this first entry; for example {7L→v}
                // yields 7.
                Object entry = ((ImmutableCollection) ((Map) map).entrySet()).asList().get(0);
                return (Long) ((Map.Entry) entry).getKey();
            }
            return null;
        }
        return defaultValue;
    }
}
