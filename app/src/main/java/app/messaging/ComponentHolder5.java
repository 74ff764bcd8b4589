/*
 * Resolves a shared provider, a new concurrent map and a CachedLookupService once, when the holder
 * is created, and exposes them as final fields.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentHolder5 {
    public final ServiceLocator7 provider = RectFactory.sharedProvider();
    public final ConcurrentHashMap cache = CoroutineUtils.newConcurrentHashMap();
    public final CachedLookupService service = (CachedLookupService) ServiceLocator5.getInstance(148885);
}
