/*
 * Holds a locator and a TypedLruCache created with argument 0, exposed through the LinkedHashMap
 * type.
 */
package app.messaging;

import java.util.LinkedHashMap;

public final class CachedMapHolder {

    public final LinkedHashMap cache;
    public final ServiceLocator7 provider;

    public CachedMapHolder() {
        provider = ProviderFactory2.create(82373);
        cache = new TypedLruCache(0);
    }
}
