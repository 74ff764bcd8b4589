/*
 * Hands out one WeakSingletonCache per CacheOwner and joins option names into a comma-separated
 * string. getOrCreate looks the owner up in a shared, synchronized WeakHashMap and creates and
 * stores a new instance on a miss. Each instance holds its owner only through a weak reference.
 */
package app.messaging;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class WeakSingletonCache {
    public static final List pathSeparators = ListBuilders.listOf("/", "");
    public static final List autofillHints = Arrays.asList(new String[]{"autocomplete", "name", "id", "label", "placeholder"});
    public static final AtomicInteger idCounter = new AtomicInteger();
    public static final Map instanceCache;
    public WeakReference ownerRef;

    static {
        // Keys are held weakly, so an entry can go once its owner is unreachable. The value's weak
        // ownerRef keeps the value from pinning its own key.
        Map map = Collections.synchronizedMap(new WeakHashMap<>());
        Checks.notNullValue(map);
        instanceCache = map;
    }

    public static final WeakSingletonCache getOrCreate(CacheOwner owner) {
        Checks.notNullResult(owner);
        Map map = instanceCache;
        // The lookup and the insert run under the map's lock, so two threads cannot create two
        // instances for the same owner.
        synchronized (map) {
            Object obj = map.get(owner);
            if (obj == null) {
                WeakSingletonCache cache = new WeakSingletonCache();
                obj = cache;
                cache.ownerRef = CoroutineUtils.createWeakReference(owner);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                map.put(owner, obj);
            }
            return (WeakSingletonCache) obj;
        }
    }

    public static final String joinNames(java.util.Set set) {
        AbstractCollection names = CollectionFactory.sizedFor(set);
        // Each element must be a NamedOption; any other type throws ClassCastException here.
        for (NamedOption option : (java.util.Set<NamedOption>) set) {
            names.add(option.name);
        }
        return TextHelpers.join(",", CollectionUtils.toList(names));
    }
}
