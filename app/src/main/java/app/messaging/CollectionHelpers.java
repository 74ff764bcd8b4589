package app.messaging;

import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Collection helpers under the names their callers use, handing on to Kotlin's. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static ArrayList newList() {
        return new ArrayList();
    }

    public static ArrayList newMutableCollection() {
        return new ArrayList();
    }

    /** A new, empty list sized for the elements of another, as Kotlin's map builds its result. */
    public static ArrayList newList(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newSizedCollection(Iterable source) {
        return newList(source);
    }

    public static ArrayList newSizedList(Iterable source) {
        return newList(source);
    }

    public static ArrayList newArrayListFor(Iterable source) {
        return newList(source);
    }

    public static Map.Entry nextEntry(Iterator iterator) {
        return (Map.Entry) iterator.next();
    }

    public static String nextString(Iterator iterator) {
        return (String) iterator.next();
    }

    public static int nextInt(Iterator iterator) {
        return ((Number) iterator.next()).intValue();
    }

    public static <T> T firstOrNull(List list) {
        return (T) CollectionsKt.firstOrNull(list);
    }

    public static Map emptyMap() {
        return MapsKt.emptyMap();
    }

    public static Iterator iteratorOf(ImmutableSet set) {
        return set.iterator();
    }

    public static BitSet newBitSet(int size) {
        return new BitSet(size);
    }
    @SafeVarargs public static <T> List<T> listOf(T... values) { return CollectionsKt.listOf(values); }
    public static <T> T last(List list) { return (T) CollectionsKt.last(list); }
    public static <T> T first(List list) { return (T) CollectionsKt.first(list); }
    public static Iterator entryIterator(Map map) { return map.entrySet().iterator(); }
    public static ArrayList listSizedFor(Iterable source) { return newList(source); }
    public static ArrayList createList(Iterable source) { return new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)); }
    public static ArrayList listSizedLike(Iterable source) { return new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)); }
    public static ArrayList listWithCapacityOf(Iterable source) { return new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)); }
}
