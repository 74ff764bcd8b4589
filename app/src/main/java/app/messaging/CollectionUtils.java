/*
 * Static wrappers over java.util and the Kotlin standard library that keep no state of their own.
 * There are factories for new empty mutable collections, list lookups handed to CollectionsKt, and
 * null checks handed to Objects or Kotlin's Intrinsics. Raw types and unchecked casts leave the
 * element types to each caller, so a wrong element type only fails where the caller uses the
 * value.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Collection helpers and null checks under the names their callers use, handing on to Kotlin's. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils {
    // A private constructor so the class is used only through its static methods.
    private CollectionUtils() {
    }

    /** Adds every element of elements to target; true if target changed. */
    public static boolean addAll(Iterable elements, Collection target) {
        // The result starts false, so an empty elements gives false and leaves target as it was.
        boolean changed = false;
        for (Object element : elements) {
            // The non-short-circuit OR calls add for every element, even after one has already
            // changed target. For example, adding [a, a] to an empty set returns true and then
            // false, so the result is true.
            changed |= target.add(element);
        }
        return changed;
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static ArrayList newList() {
        return new ArrayList();
    }

    public static LinkedHashMap createMap() {
        return new LinkedHashMap();
    }

    // Gives null for an empty list, where first below throws NoSuchElementException instead.
    public static <T> T firstOrNull(List list) {
        return (T) CollectionsKt.firstOrNull(list);
    }

    // Gives null for any index outside 0 to size-1, negative ones included, instead of throwing.
    public static <T> T getOrNull(List list, int index) {
        return (T) CollectionsKt.getOrNull(list, index);
    }

    public static <T> T first(List list) {
        return (T) CollectionsKt.first(list);
    }

    public static Set toSet(Iterable values) {
        return CollectionsKt.toSet(values);
    }

    public static List toList(Iterable values) {
        return CollectionsKt.toList(values);
    }

    public static long[] toLongArray(Collection values) {
        return CollectionsKt.toLongArray(values);
    }

    // The int is boxed to Integer. The result is the value the key had before, or null if it had
    // none.
    public static Object putInt(String key, AbstractMap map, int value) {
        return map.put(key, value);
    }

    /** Throws as Kotlin does when a lateinit property is read before it is set. */
    public static void checkFieldSet(String name) {
        // Always throws, so control never comes back to the caller after this call.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static NullPointerException nullPointer() {
        return new NullPointerException();
    }

    public static void checkNotNull(Object value) {
        // Throws NullPointerException with no message when value is null; otherwise does nothing.
        Objects.requireNonNull(value);
    }

    public static void checkNotNullValue(Object value) {
        Objects.requireNonNull(value);
    }
    public static java.util.HashSet createHashSet() { return new java.util.HashSet(); }
    public static StringBuilder newStringBuilder() { return new StringBuilder(); }
    public static String appendToString(String text, StringBuilder sb) { return sb.append(text).toString(); }
    public static Object createLock() { return new Object(); }
    // The result is empty either way. Its starting capacity is the size of source when source is a
    // Collection, and 10 for any other Iterable.
    public static ArrayList newArrayListFor(Iterable source) { return new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)); }

    /** Keeps in target only the elements that elements holds; true if target changed. */
    public static boolean retainAllIn(Collection elements, Collection target) {
        return target.retainAll(elements);
    }
}
