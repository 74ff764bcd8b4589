package app.messaging;

import com.google.common.collect.ImmutableSet;
import android.net.Uri;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;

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

    /** Adds element to target when its key is one of keys. */
    public static void addIfContained(String key, Object element, Collection target, Set keys) {
        if (keys.contains(key)) {
            target.add(element);
        }
    }

    /** Adds the pair (id, name) to pairs; PairHelpers.firstInt reads the id back. */
    public static void addIntStringPair(int id, String name, Collection pairs) {
        pairs.add(ValuePair.of(Integer.valueOf(id), name));
    }

    /** Adds item to list and hands back the next index, as an indexed loop that collects goes on with. */
    public static int addAndReturn(Object item, List list, int next) {
        list.add(item);
        return next;
    }

    /** Records a file under its name in an attachments map, whose values are uri strings. */
    public static void putUriEntry(Uri uri, String name, Map attachments) {
        attachments.put(name, uri.toString());
    }

    /** The elements of each of the lists, in order, in one new list. */
    public static ArrayList flatten(Iterable lists) {
        ArrayList result = new ArrayList();
        for (Object list : lists) {
            CollectionsKt.addAll(result, (Iterable) list);
        }
        return result;
    }

    /** A new list holding item, or an empty one when item is null; more can be added to it. */
    public static ArrayList listOfNonNull(Object item) {
        ArrayList list = new ArrayList();
        if (item != null) {
            list.add(item);
        }
        return list;
    }

    /** The serializers as an array, as a generated serializer's childSerializers returns them. */
    public static KSerializer[] serializerArray(KSerializer... serializers) {
        return serializers;
    }
}
