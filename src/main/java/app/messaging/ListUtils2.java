package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static void addAll(Object a0, Object a1) { ((Collection) a0).addAll((Collection) a1); }
    public static ArrayList combine(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static ArrayList concatLists(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static ArrayList concat(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static boolean contains(Object a0, Object a1) { return (a0 instanceof CharSequence ? a0.toString().contains(String.valueOf(a1)) : ((Collection<?>) a0).contains(a1)); }
    public static HashSet copyKeySet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList copyList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet copyOfSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static HashSet copySet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList copyToList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet copyToSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static <T> T firstElement(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T firstOf(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T firstOrNull(Object a0) { return (T) kotlin.collections.CollectionsKt.firstOrNull((Iterable) a0); }
    public static <T> T first(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T getFirst(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T getItem(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static <T> T itemAt(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static Iterator iterate(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static <T> T lastOrNull(Object a0) { return (T) kotlin.collections.CollectionsKt.lastOrNull((List) a0); }
    public static <T> T last(Object a0) { return (T) kotlin.collections.CollectionsKt.last((List) a0); }
    public static List limit(Object a0, int a1) { return kotlin.collections.CollectionsKt.take((Iterable) a0, a1); }
    public static ArrayList mutableCopy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList newArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet newHashSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList plus(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static List takeFirst(Object a0, int a1) { return kotlin.collections.CollectionsKt.take((Iterable) a0, a1); }
    public static List take(Object a0, int a1) { return kotlin.collections.CollectionsKt.take((Iterable) a0, a1); }
    public static ArrayList toArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList toList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList toMutableList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList toSafeList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet toSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList toStringList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet toUnmodifiableSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static IllegalStateException unreachableError() { return new IllegalStateException("Unreachable"); }
    public static boolean containsItem(Collection c, Object item) { return c.contains(item); }
    public static int[] toIntArray(Collection list) { return kotlin.collections.CollectionsKt.toIntArray(list); }
    public static <T> T getOrNull(List list, int index) { return index >= 0 && index < list.size() ? (T) list.get(index) : null; }
    public static List copyOf(Collection c) { return new ArrayList(c); }
}
