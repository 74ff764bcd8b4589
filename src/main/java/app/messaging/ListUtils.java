package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils {
    private ListUtils() {
    }

    public static void addLong(Object a0, Object a1) { ((Collection) a0).add(a1); }
    public static ArrayList combine(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static ArrayList concatLists(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static ArrayList concatenate(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static ArrayList concat(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static boolean contains(Object a0, Object a1) { return (a0 instanceof CharSequence ? a0.toString().contains(String.valueOf(a1)) : ((Collection<?>) a0).contains(a1)); }
    public static ArrayList copyOfList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet copyOfSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList copyOf(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static HashSet copySet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList copyToArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyToList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static int countOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static StringBuilder createBuilder() { return new StringBuilder(); }
    public static ArrayList createSizedList(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static <T> T firstElement(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T firstItem(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T firstOf(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T firstOrNull(Object a0) { return (T) kotlin.collections.CollectionsKt.firstOrNull((Iterable) a0); }
    public static <T> T first(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T getAt(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static <T> T getFirst(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T getItem(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static <T> T getLast(Object a0) { return (T) kotlin.collections.CollectionsKt.last((List) a0); }
    public static <T> T getOrNull(Object a0, int a1) { return a1 >= 0 && a1 < ((List<?>) a0).size() ? (T) ((List<?>) a0).get(a1) : null; }
    public static <T> T itemAt(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static Iterator iteratorOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static String joinStrings(String a0, String a1, String a2, Object a3) { return a0 + a1 + a2 + a3; }
    public static <T> T lastElement(Object a0) { return (T) kotlin.collections.CollectionsKt.last((List) a0); }
    public static <T> T lastItem(Object a0) { return (T) kotlin.collections.CollectionsKt.last((List) a0); }
    public static <T> T lastOf(Object a0) { return (T) kotlin.collections.CollectionsKt.last((List) a0); }
    public static <T> T lastOrNull(Object a0) { return (T) kotlin.collections.CollectionsKt.lastOrNull((List) a0); }
    public static <T> T last(Object a0) { return (T) kotlin.collections.CollectionsKt.last((List) a0); }
    public static List limit(Object a0, int a1) { return kotlin.collections.CollectionsKt.take((Iterable) a0, a1); }
    public static ArrayList merge(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static ArrayList mutableCopy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList newArrayListFor(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newArrayListSized(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    public static ArrayList newArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static HashSet newHashSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList newListWith(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newSizedArrayList(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList newSizedList(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList plusList(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static ArrayList plus(Object a0, Object a1) { ArrayList r = new ArrayList<>((Collection) a0); r.addAll((Collection) a1); return r; }
    public static int sizeOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static List takeFirst(Object a0, int a1) { return kotlin.collections.CollectionsKt.take((Iterable) a0, a1); }
    public static ArrayList toArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet toHashSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList toImmutableList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet toImmutableSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static int toInteger(int a0) { return a0; }
    public static ArrayList toList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static long toLong(Object a0) { return ((Number) a0).longValue(); }
    public static ArrayList toMutableList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet toMutableSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static HashSet toSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList toSortedList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList toStringList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList toUnmodifiableList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static List take(Iterable list, int n) { return kotlin.collections.CollectionsKt.take(list, n); }
    public static boolean containsItem(Collection c, Object item) { return c.contains(item); }
    public static boolean containsElement(Collection c, Object item) { return c.contains(item); }
    public static List subListFrom(List list, int from) { return list.subList(from, list.size()); }
    public static List drop(Iterable list, int n) { return kotlin.collections.CollectionsKt.drop(list, n); }
    public static List distinct(Iterable list) { return kotlin.collections.CollectionsKt.distinct(list); }
    public static List chunked(Iterable list, int size) { return kotlin.collections.CollectionsKt.chunked(list, size); }
    public static LinkedHashSet intersect(Iterable a, Collection b) { LinkedHashSet r = new LinkedHashSet(); for (Object o : a) if (b.contains(o)) r.add(o); return r; }
    public static <T> T getItemAt(List list, int index) { return (T) list.get(index); }
    public static String joinWith(String sep, String prefix, String postfix, Iterable items) { return kotlin.collections.CollectionsKt.joinToString(items, sep, prefix, postfix, -1, "...", null); }
    public static String join(String sep, String prefix, String postfix, Iterable items) { return kotlin.collections.CollectionsKt.joinToString(items, sep, prefix, postfix, -1, "...", null); }
    public static String joinToString(String sep, String prefix, String postfix, Iterable items) { return kotlin.collections.CollectionsKt.joinToString(items, sep, prefix, postfix, -1, "...", null); }
    public static List immutableCopy(Collection c) { return com.google.common.collect.ImmutableList.copyOf(c); }
    public static List toImmutable(Collection c) { return com.google.common.collect.ImmutableList.copyOf(c); }
}
