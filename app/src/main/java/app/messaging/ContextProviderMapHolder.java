/*
 * Holds a cache holder, a raw map and a provider as public fields with no methods.
 */
package app.messaging;

import java.util.Map;

public final class ContextProviderMapHolder {
    public ContextCacheHolder cacheHolder;
    public Map map;
    public Provider4 provider;
}
