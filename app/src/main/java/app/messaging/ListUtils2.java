/*
 * Static collection and string helpers that take loosely typed arguments, cast them to the type
 * each needs, and then copy, combine, slice, sort, join or read from them, often by handing off to
 * Kotlin's standard collection functions or Guava's immutable collections. No method calls another
 * one or reads a field, so each can be used alone and in any order. An argument of the wrong type
 * fails with a ClassCastException at the cast. Most helpers build a new list or set and leave
 * their arguments unchanged, but a few write into a collection they are given.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils2 {
    // The private constructor means the class is never instantiated; every member is reached
    // statically.
    private ListUtils2() {
    }

    // Writes into value1 itself rather than building a copy, so value1 must be a collection that
    // accepts additions.
    public static void addAll(Object value1, Object value2) { ((Collection) value1).addAll((Collection) value2); }
    // Builds a fresh ArrayList of value1's elements followed by value2's, and changes neither
    // input; for example, [a] and [b, c] give [a, b, c]. concatLists, concat and plus below work
    // the same way.
    public static ArrayList combine(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    public static ArrayList concatLists(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    public static ArrayList concat(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    // Text is matched as a substring, with value2 turned into a string first: a null value2
    // becomes "null", and ("a1", 1) is true because "1" occurs in "a1". Any other value1 is
    // treated as a collection and checked by equality.
    public static boolean contains(Object value1, Object value2) { return (value1 instanceof CharSequence ? value1.toString().contains(String.valueOf(value2)) : ((Collection<?>) value1).contains(value2)); }
    // A HashSet keeps no order and drops duplicates, so [b, a, b] copies to a two-element set in
    // no fixed order.
    public static HashSet copyKeySet(Object value) { return new HashSet<>((Collection) value); }
    public static ArrayList copyList(Object value) { return new ArrayList<>((Collection) value); }
    public static HashSet copyOfSet(Object value) { return new HashSet<>((Collection) value); }
    public static HashSet copySet(Object value) { return new HashSet<>((Collection) value); }
    public static ArrayList copyToList(Object value) { return new ArrayList<>((Collection) value); }
    public static HashSet copyToSet(Object value) { return new HashSet<>((Collection) value); }
    // Kotlin's first throws NoSuchElementException on an empty iterable, so the caller must know
    // the input has at least one element.
    public static <T> T firstElement(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    public static <T> T firstOf(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    // Returns null both when the iterable is empty and when its first element is null, and the
    // caller cannot tell these two cases apart.
    public static <T> T firstOrNull(Object value) { return (T) kotlin.collections.CollectionsKt.firstOrNull((Iterable) value); }
    public static <T> T first(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    public static <T> T getFirst(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    // List.get throws IndexOutOfBoundsException outside 0 to size minus one; getOrNull further
    // down returns null for that case instead.
    public static <T> T getItem(Object value, int number) { return (T) ((List<?>) value).get(number); }
    public static <T> T get(Object value, int number) { return (T) ((List) value).get(number); }
    public static <T> T itemAt(Object value, int number) { return (T) ((List) value).get(number); }
    // A Map is walked as its entry set, so each step yields a Map.Entry; any other value must be
    // an Iterable and is walked directly.
    public static Iterator iterate(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    // Returns null on an empty list, whereas last on the next line throws NoSuchElementException.
    public static <T> T lastOrNull(Object value) { return (T) kotlin.collections.CollectionsKt.lastOrNull((List) value); }
    public static <T> T last(Object value) { return (T) kotlin.collections.CollectionsKt.last((List) value); }
    // Kotlin's take returns the whole input when number is larger than its size and throws
    // IllegalArgumentException when number is negative. For example, [a, b, c] with 2 gives [a,
    // b].
    public static List limit(Object value, int number) { return kotlin.collections.CollectionsKt.take((Iterable) value, number); }
    // A plain Iterable that is not a Collection is drained element by element into a new
    // ArrayList, so inputs such as lazy iterables work here too.
    public static ArrayList mutableCopy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList newArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static HashSet newHashSet(Object value) { return new HashSet<>((Collection) value); }
    public static ArrayList plus(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    // The checks run in argument order, and the first null throws NullPointerException before the
    // later arguments are looked at.
    public static void requireAll(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static List takeFirst(Object value, int number) { return kotlin.collections.CollectionsKt.take((Iterable) value, number); }
    // Works on the text form of value, so a null input becomes "null" before it is cut. For
    // example, ("messages", 3) gives "mes", and a number at least as large as the length returns
    // the whole string.
    public static String take(Object value, int number) { String s = String.valueOf(value); return s.length() > number ? s.substring(0, number) : s; }
    public static ArrayList toArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList toList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList toMutableList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList toSafeList(Object value) { return new ArrayList<>((Collection) value); }
    // A LinkedHashSet drops repeats but keeps first-seen order, so [b, a, b] gives [b, a].
    public static LinkedHashSet toSet(Object value) { return new LinkedHashSet<>((Collection) value); }
    public static ArrayList toStringList(Object value) { return new ArrayList<>((Collection) value); }
    public static LinkedHashSet toUnmodifiableSet(Object value) { return new LinkedHashSet<>((Collection) value); }
    // Only builds the exception; the caller has to throw it.
    public static IllegalStateException unreachableError() { return new IllegalStateException("Unreachable"); }
    public static boolean containsItem(Collection c, Object item) { return c.contains(item); }
    public static int[] toIntArray(Collection list) { return kotlin.collections.CollectionsKt.toIntArray(list); }
    // Out-of-range indexes return null instead of throwing; with a size-3 list, index 3 or -1
    // gives null while index 2 gives the last element.
    public static <T> T getOrNull(List list, int index) { return index >= 0 && index < list.size() ? (T) list.get(index) : null; }
    public static List copyOf(Collection c) { return new ArrayList(c); }
    // Copies the array's list view into a new ArrayList, so the result can grow and is separate
    // from the array.
    public static List asMutableList(Object[] items) { return new ArrayList(Arrays.asList(items)); }
    // Arrays.asList gives a fixed-size view backed by the array: writes to it reach the array, and
    // add or remove throws UnsupportedOperationException.
    public static List asCollection(Object[] items) { return Arrays.asList(items); }
    public static List filterNotNull(Iterable items) { return kotlin.collections.CollectionsKt.filterNotNull(items); }
    public static List distinct(Iterable items) { return kotlin.collections.CollectionsKt.distinct(items); }
    // Returns null unless the list holds exactly one element; getSingle on the next line throws in
    // those same cases.
    public static <T> T singleOrNull(List list) { return (T) kotlin.collections.CollectionsKt.singleOrNull(list); }
    public static <T> T getSingle(List list) { return (T) kotlin.collections.CollectionsKt.single(list); }
    public static <T> T headOrNull(List list) { return (T) kotlin.collections.CollectionsKt.firstOrNull(list); }
    public static <T> T getFirstOrNull(List list) { return (T) kotlin.collections.CollectionsKt.firstOrNull(list); }
    public static List takeLimited(Iterable items, int n) { return kotlin.collections.CollectionsKt.take(items, n); }
    public static List limitList(Iterable items, int n) { return kotlin.collections.CollectionsKt.take(items, n); }
    public static List firstN(Iterable items, int n) { return kotlin.collections.CollectionsKt.take(items, n); }
    // Skips the first n elements, and n beyond the size gives an empty list.
    public static List drop(Iterable items, int n) { return kotlin.collections.CollectionsKt.drop(items, n); }
    public static List sortWith(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
    /** A sorted copy in natural order. */
    public static List sortedCopy(Iterable items) { return kotlin.collections.CollectionsKt.sorted(items); }
    // Kotlin's sortedWith returns a new list and keeps equal elements in their original order.
    public static List sortedCopy(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
    // The unmodifiable wrapper blocks writes through the list, but later changes to the array
    // still show through it.
    public static List unmodifiable(Object[] items) { return Collections.unmodifiableList(Arrays.asList(items)); }
    public static List valuesList(Collection c) { return new ArrayList(c); }
    public static Set listOfSet(Collection c) { return new LinkedHashSet(c); }
    // Guava's copyOf throws NullPointerException if any element is null; freezeSet below has the
    // same rule and keeps first-seen order.
    public static List immutableCopy(Collection c) { return com.google.common.collect.ImmutableList.copyOf(c); }
    public static Set freezeSet(Collection c) { return com.google.common.collect.ImmutableSet.copyOf(c); }
    public static List mutableCopyOf(Collection c) { return new ArrayList(c); }
    // Only reserves capacity for the size of c; the returned list starts empty.
    public static ArrayList newListSizedLike(Collection c) { return new ArrayList(c.size()); }
    // Reads whatever the iterator yields first, which for a HashSet is not a fixed element, and
    // throws NoSuchElementException on an empty collection.
    public static <T> T firstValue(Collection c) { return (T) c.iterator().next(); }
    // Kotlin's minus on a single element removes only its first occurrence, so [a, b, a] without a
    // gives [b, a].
    public static List withoutElement(Iterable items, Object element) { return kotlin.collections.CollectionsKt.minus(items, element); }
    // Checking for emptiness first avoids the NoSuchElementException that Collections.max throws
    // on an empty input; maxOf further down does not check.
    public static Object maxOrNull(Collection values) { return values.isEmpty() ? null : Collections.max(values); }
    // Useful for presizing: a real Collection reports its size, while other iterables get the
    // fallback because counting them would consume them.
    public static int collectionSizeOrDefault(Iterable values, int fallback) { return values instanceof Collection ? ((Collection) values).size() : fallback; }
    // An empty input gives NaN rather than dividing by zero. Each element must be a Number, and
    // for example [1, 2, 4] sums to 7.0 and averages about 2.333.
    public static double average(Collection values) { if (values.isEmpty()) { return Double.NaN; } double sum = 0; for (Object value : values) { sum += ((Number) value).doubleValue(); } return sum / values.size(); }
    public static ArrayList A0y() { return new ArrayList(); }
    // A limit of -1 means no limit, so the "..." truncation marker never appears. For example, (",
    // ", "[", "]", [1, 2]) gives "[1, 2]", with elements turned into text by their string form
    // because no transform is passed.
    public static String join(String separator, String prefix, String postfix, Iterable values) { return kotlin.collections.CollectionsKt.joinToString(values, separator, prefix, postfix, -1, "...", null); }
    // The transform maps each element to the text that gets joined, instead of that element's
    // string form.
    public static String join(String separator, String prefix, String postfix, Iterable values, kotlin.jvm.functions.Function1 transform) { return kotlin.collections.CollectionsKt.joinToString(values, separator, prefix, postfix, -1, "...", transform); }
    public static String joinToString(String separator, String prefix, String postfix, Iterable values, kotlin.jvm.functions.Function1 transform) { return kotlin.collections.CollectionsKt.joinToString(values, separator, prefix, postfix, -1, "...", transform); }
    public static String joinList(String separator, String prefix, String postfix, Iterable values, kotlin.jvm.functions.Function1 transform) { return kotlin.collections.CollectionsKt.joinToString(values, separator, prefix, postfix, -1, "...", transform); }
    public static HashSet toHashSet(Collection values) { return new HashSet(values); }
    public static Object maxOf(Collection values) { return Collections.max(values); }
    // LinkedList.getLast throws NoSuchElementException when the list is empty.
    public static Object lastOf(LinkedList list) { return list.getLast(); }
    // Wraps each element with its zero-based position, and the pairs are made lazily on each pass.
    public static Iterable withIndex(Iterable values) { return kotlin.collections.CollectionsKt.withIndex(values); }
    public static kotlin.sequences.Sequence asSequence(Iterable values) { return kotlin.collections.CollectionsKt.asSequence(values); }
    public static com.google.common.collect.ImmutableList build(com.google.common.collect.ImmutableList.Builder builder) { return builder.build(); }

    // True when flags shares any set bit with bit. For example, 0b0110 against 0b0100 is true, and
    // a bit of 0 is always false.
    public static boolean isBitSet(int flags, int bit) { return (flags & bit) != 0; }
    public static List asList(Collection values) { return new ArrayList(values); }
    public static ArrayList keysOf(Set keys) { return new ArrayList(keys); }
    // Advances the iterator by one, and casts that element to String.
    public static String A0l(Iterator iterator) { return (String) iterator.next(); }
    // Hands off to prefKey.extend with the name.
    public static PrefKey createPrefKey(PrefKey prefKey, String name) { return prefKey.extend(name); }
    /** Adds all the values to the target. */
    public static void addAllTo(Collection values, Collection target) { target.addAll(values); }
    /** The list cut into lists of the given size, the last one possibly shorter (kotlin's chunked). */
    public static ArrayList partition(List values, int size) { ArrayList chunks = new ArrayList(); for (int i = 0; i < values.size(); i += size) { chunks.add(new ArrayList(values.subList(i, Math.min(i + size, values.size())))); } return chunks; }

    // Returns a new sorted list that keeps equal elements in their original order, like sortWith.
    public static List A0z(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
    /** The list without its null slots (kotlin's listOfNotNull). */
    public static List listOf(List items) { return kotlin.collections.CollectionsKt.filterNotNull(items); }
    // Builds a new list of a's elements followed by b's, and changes neither input.
    public static List mergeLists(Iterable a, Iterable b) { return kotlin.collections.CollectionsKt.plus(a, b); }
    /** A new list of item followed by the collection's elements. */
    public static <T> List<T> prepend(T item, Collection<? extends T> items) { ArrayList<T> r = new ArrayList<>(items.size() + 1); r.add(item); r.addAll(items); return r; }
    /** Adds item to items; the weight 1 that the new child takes. */
    public static Float addAndReturnOne(Object item, Collection items) { items.add(item); return 1.0f; }
    // ArrayList.remove(Object) drops only the first equal element, and only from the copy, so [a,
    // b, a] without a gives [b, a] while the input list stays unchanged.
    public static ArrayList without(List list, Object element) { ArrayList copy = new ArrayList<>(list); copy.remove(element); return copy; }
    /** The candidates, in their order, that the argument list also holds. */
    public static ArrayList filterInto(Collection candidates, List arguments) { ArrayList kept = new ArrayList<>(); for (Object item : candidates) { if (arguments.contains(item)) { kept.add(item); } } return kept; }
    /** An empty list, made on first read. */
    public static final LazyValue4 lazyEmpty = LazyFactory2.create(() -> Collections.emptyList());
    /** Whether a tapped view is an ad: it carries ad identifiers. */
    public static boolean isAd(List identifiers) { return !identifiers.isEmpty(); }
    /** The values as a sequence that walks them again on each pass (kotlin's asSequence). */
    public static MultiIterable toFlatIterable(Iterable values) { return new MultiIterable(values, 1); }
    /** Adds the text's number to the list when there is one (kotlin's mapNotNull over ?.toLongOrNull()). */
    public static void addToList(String text, ArrayList list) { Long value = text == null ? null : kotlin.text.StringsKt.toLongOrNull(text); if (value != null) { list.add(value); } }
    /** Names the event and the AI persona it is about, the persona's id as text. */
    public static void logStringParam(AnalyticsLogger5 logger, String name, String personaId) { logger.putString("event", name); logger.putString("persona_id", personaId); }
}
