/*
 * Builds an iterator for a given object that starts with the single LazyValue source and then adds
 * every Iterable whose Class key matches that object, with all elements mapped through
 * TypeMapper(23). The handler map is copied into a LinkedHashMap, so matching Iterables are
 * appended in the source map's iteration order.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TypeFilteredIterable implements ThreadSummaryHandler2 {
    public final List sources;
    public final Map typeHandlers;

    public TypeFilteredIterable(Map map, LazyValue lazyValue) {
        this.sources = Collections.singletonList(lazyValue);
        this.typeHandlers = new LinkedHashMap(map);
    }

    @Override // app.messaging.ThreadSummaryHandler
    public Iterator filterByType(Object obj) {
        Map map = this.typeHandlers;
        ArrayList arrayList = new ArrayList();
        // Matching uses Class.isInstance, so a handler registered for a supertype or interface
        // also applies to instances of its subclasses.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            CollectionUtils.addAll(((Class) entry.getKey()).isInstance(obj) ? (Iterable) entry.getValue() : EmptyList2.INSTANCE, arrayList);
        }
        FlatIterable flatIterable = ListUtils2.asSequence(ListUtils2.plus(this.sources, arrayList));
        return IterableUtils.map(new TypeMapper(23), flatIterable).iterator();
    }
}
