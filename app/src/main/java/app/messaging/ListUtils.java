/*
 * Static helpers, mostly over collections, that often take their arguments as Object and cast them
 * inside to Collection, List, Iterable, Map or Number. A wrong type therefore shows up as a
 * ClassCastException at run time, not at compile time. Many differently named helpers run the same
 * body: copying into a new ArrayList, HashSet or LinkedHashSet, concatenating two collections, or
 * handing off to Kotlin's CollectionsKt functions such as take, drop, first, last, chunked and
 * joinToString. A smaller group wraps Android drawables, intents and component builder calls. The
 * class has no fields, so no call leaves state behind in it.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils {
    // Only static members are used, so the constructor is private and no instance is made.
    private ListUtils() {
    }

    // value2 is added as given, with no conversion to long; the collection's own add rules apply,
    // so a Set ignores an element it already holds.
    public static void addLong(Object value1, Object value2) { ((Collection) value1).add(value2); }
    // Arguments are checked in order and the first null throws NullPointerException, so the
    // arguments after it are not checked; requireSupported, validateHeaderInputs and
    // validateInputs work the same way.
    public static void checkAllNotNull(Object value1, Object value2, Object value3, Object value4) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); Objects.requireNonNull(value4); }
    // Builds a new ArrayList of value1's elements followed by value2's and leaves both inputs
    // unchanged, with duplicates kept: [1, 2] and [2, 3] give [1, 2, 2, 3]. concatLists,
    // concatenate, concat, merge, plusList, plus, plusAll and mergeLists run the same steps.
    public static ArrayList combine(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    public static ArrayList concatLists(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    public static ArrayList concatenate(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    public static ArrayList concat(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    // Matching goes through the collection's own contains, so a HashSet matches by equals and
    // hashCode and a List by a linear scan; isInSet runs the same check.
    public static boolean containsValue(Object value, String text) { return ((Collection) value).contains(text); }
    // A CharSequence is searched as text for the string form of value2, so a null value2 looks for
    // "null": contains("a null b", null) is true. Anything else is cast to a Collection and
    // matched by element.
    public static boolean contains(Object value1, Object value2) { return (value1 instanceof CharSequence ? value1.toString().contains(String.valueOf(value2)) : ((Collection<?>) value1).contains(value2)); }
    /** A new list of item followed by the collection's elements. */
    public static ArrayList prependItem(Object item, Object collection) { ArrayList r = new ArrayList<>(); r.add(item); r.addAll((Collection) collection); return r; }
    public static ArrayList copyOfList(Object value) { return new ArrayList<>((Collection) value); }
    // A HashSet drops duplicates and keeps no order: [b, a, b] gives a set of a and b in hash
    // order. copySet, newHashSet and toHashSet do the same.
    public static HashSet copyOfSet(Object value) { return new HashSet<>((Collection) value); }
    // A Collection is copied through ArrayList's constructor, while any other Iterable is walked
    // by Kotlin's toCollection into a new ArrayList; mutableCopy takes the same two paths.
    public static ArrayList copyOf(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static HashSet copySet(Object value) { return new HashSet<>((Collection) value); }
    public static ArrayList copyToArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyToList(Object value) { return new ArrayList<>((Collection) value); }
    // The type checks run in the order Map, Object[], CharSequence, then Collection. A primitive
    // array such as int[] is not an Object[], so it reaches the Collection cast and throws
    // ClassCastException. sizeOf has the same body.
    public static int countOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static StringBuilder createBuilder() { return new StringBuilder(); }
    // Makes an empty list whose starting capacity is value's size; no elements are copied.
    // newArrayListSized, newSizedArrayList, newSizedList and withCapacityOf do the same.
    public static ArrayList createSizedList(Object value) { return new ArrayList<>(((Collection) value).size()); }
    // Kotlin's first throws NoSuchElementException on an empty input. The (T) cast is unchecked,
    // so a wrong T only fails where the caller uses the result. firstItem, firstOf, first and
    // getFirst are the same.
    public static <T> T firstElement(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    public static <T> T firstItem(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    public static <T> T firstOf(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    // Gives null both for an empty input and for a first element that is null, so the two cases
    // can't be told apart from the result.
    public static <T> T firstOrNull(Object value) { return (T) kotlin.collections.CollectionsKt.firstOrNull((Iterable) value); }
    public static <T> T first(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    /** A random element of the list, drawn from random; an empty list throws NoSuchElementException, as Kotlin's random(Random) does. */
    public static <T> T pickFromList(Object value, ConfigProvider5 random) { List l = (List) value; if (l.isEmpty()) throw new NoSuchElementException("Collection is empty."); return (T) l.get(random.nextIntBounded(l.size())); }
    // List.get throws IndexOutOfBoundsException outside 0 to size − 1. getItem, getListItem, get
    // and itemAt are the same, and getString is too: it converts nothing to a String.
    public static <T> T getAt(Object value, int number) { return (T) ((List) value).get(number); }
    public static <T> T getFirst(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    public static <T> T getItem(Object value, int number) { return (T) ((List<?>) value).get(number); }
    // Kotlin's last on a List throws NoSuchElementException when the list is empty; lastElement,
    // lastItem, lastOf and last are the same.
    public static <T> T getLast(Object value) { return (T) kotlin.collections.CollectionsKt.last((List) value); }
    public static <T> T getListItem(Object value, int number) { return (T) ((List) value).get(number); }
    // The bounds are checked before get, so index 3 on a three-element list gives null instead of
    // throwing, as does any negative index; a stored null also gives null.
    public static <T> T getOrNull(Object value, int number) { return number >= 0 && number < ((List<?>) value).size() ? (T) ((List<?>) value).get(number) : null; }
    public static <T> T getString(Object value, int number) { return (T) ((List) value).get(number); }
    public static <T> T get(Object value, int number) { return (T) ((List) value).get(number); }
    public static boolean isInSet(Object value, String text) { return ((Collection) value).contains(text); }
    public static <T> T itemAt(Object value, int number) { return (T) ((List) value).get(number); }
    // A Map yields its Map.Entry objects, not its keys; any other value must be an Iterable.
    public static Iterator iteratorOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    // Joins the four parts with no separator, and a null part shows as "null".
    public static String joinStrings(String text1, String text2, String text3, Object value) { return text1 + text2 + text3 + value; }
    public static <T> T lastElement(Object value) { return (T) kotlin.collections.CollectionsKt.last((List) value); }
    public static <T> T lastItem(Object value) { return (T) kotlin.collections.CollectionsKt.last((List) value); }
    public static <T> T lastOf(Object value) { return (T) kotlin.collections.CollectionsKt.last((List) value); }
    // Returns null for an empty list instead of throwing.
    public static <T> T lastOrNull(Object value) { return (T) kotlin.collections.CollectionsKt.lastOrNull((List) value); }
    public static <T> T last(Object value) { return (T) kotlin.collections.CollectionsKt.last((List) value); }
    // Kotlin's take gives the whole list when number exceeds the size and throws
    // IllegalArgumentException when number is negative. takeFirst, take, firstN, firstItems,
    // takeUpTo(List, int) and trim use the same call.
    public static List limit(Object value, int number) { return kotlin.collections.CollectionsKt.take((Iterable) value, number); }
    public static ArrayList merge(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    public static ArrayList mutableCopy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList newArrayListFor(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newArrayListSized(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    public static ArrayList newArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static HashSet newHashSet(Object value) { return new HashSet<>((Collection) value); }
    public static ArrayList newListWith(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newSizedArrayList(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList newSizedList(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList plusList(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    public static ArrayList plus(Object value1, Object value2) { ArrayList r = new ArrayList<>((Collection) value1); r.addAll((Collection) value2); return r; }
    public static void requireSupported(Object value1, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); }
    public static int sizeOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static List takeFirst(Object value, int number) { return kotlin.collections.CollectionsKt.take((Iterable) value, number); }
    public static ArrayList toArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static HashSet toHashSet(Object value) { return new HashSet<>((Collection) value); }
    // Despite the name, this is a plain mutable ArrayList copy; immutableCopy further down is the
    // one that gives a read-only Guava list.
    public static ArrayList toImmutableList(Object value) { return new ArrayList<>((Collection) value); }
    // A LinkedHashSet keeps the order in which elements first appear and stays mutable;
    // toMutableSet and toSet are the same.
    public static LinkedHashSet toImmutableSet(Object value) { return new LinkedHashSet<>((Collection) value); }
    public static int toInteger(int number) { return number; }
    public static ArrayList toList(Object value) { return new ArrayList<>((Collection) value); }
    // Goes through Number.longValue, so a Double 2.9 gives 2 and a long too big for an int keeps
    // its value.
    public static long toLong(Object value) { return ((Number) value).longValue(); }
    public static ArrayList toMutableList(Object value) { return new ArrayList<>((Collection) value); }
    public static LinkedHashSet toMutableSet(Object value) { return new LinkedHashSet<>((Collection) value); }
    public static LinkedHashSet toSet(Object value) { return new LinkedHashSet<>((Collection) value); }
    // The copy keeps the source order and is not sorted.
    public static ArrayList toSortedList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList toStringList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList toUnmodifiableList(Object value) { return new ArrayList<>((Collection) value); }
    // Cuts the string form of value to at most number characters: truncate("hello", 3) gives
    // "hel". A null value gives "null", and a negative number makes substring throw
    // StringIndexOutOfBoundsException.
    public static String truncate(Object value, int number) { String s = String.valueOf(value); return s.length() > number ? s.substring(0, number) : s; }
    public static void validateHeaderInputs(Object value1, Object text, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(text); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void validateInputs(Object value1, Object value2, Object value3, Object value4) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); Objects.requireNonNull(value4); }
    public static List take(Iterable list, int n) { return kotlin.collections.CollectionsKt.take(list, n); }
    public static boolean containsItem(Collection c, Object item) { return c.contains(item); }
    public static boolean containsElement(Collection c, Object item) { return c.contains(item); }
    // Returns a view backed by the list, not a copy, so later changes show through both ways; from
    // past the size throws IndexOutOfBoundsException.
    public static List subListFrom(List list, int from) { return list.subList(from, list.size()); }
    public static List drop(Iterable list, int n) { return kotlin.collections.CollectionsKt.drop(list, n); }
    // Kotlin's distinct keeps the first occurrence of each element in order: [b, a, b, c] gives
    // [b, a, c]. distinctList and distinctOf use the same call.
    public static List distinct(Iterable list) { return kotlin.collections.CollectionsKt.distinct(list); }
    public static List chunked(Iterable list, int size) { return kotlin.collections.CollectionsKt.chunked(list, size); }
    // Walks a and keeps the elements that b contains, in a's order with duplicates dropped: a =
    // [3, 1, 3, 2] and b = [2, 3] give [3, 2]. Each element costs one b.contains call.
    public static LinkedHashSet intersect(Iterable a, Collection b) { LinkedHashSet r = new LinkedHashSet(); for (Object o : a) if (b.contains(o)) r.add(o); return r; }
    public static <T> T getItemAt(List list, int index) { return (T) list.get(index); }
    // A limit of −1 means no limit, so the "..." marker never appears, and a null transform
    // appends the items as their text. With separator ", ", prefix "[" and postfix "]", the items
    // [1, 2] give "[1, 2]".
    public static String joinWith(String sep, String prefix, String postfix, Iterable items) { return kotlin.collections.CollectionsKt.joinToString(items, sep, prefix, postfix, -1, "...", null); }
    public static String join(String sep, String prefix, String postfix, Iterable items) { return kotlin.collections.CollectionsKt.joinToString(items, sep, prefix, postfix, -1, "...", null); }
    public static String joinToString(String sep, String prefix, String postfix, Iterable items) { return kotlin.collections.CollectionsKt.joinToString(items, sep, prefix, postfix, -1, "...", null); }
    /** Kotlin's joinToString with its transform (null: the items as they are) and its limit (negative: none). */
    public static String join(String sep, String prefix, String postfix, Iterable items, kotlin.jvm.functions.Function1 transform, int limit) { return kotlin.collections.CollectionsKt.joinToString(items, sep, prefix, postfix, limit, "...", transform); }
    // Passes everything to the six-argument join, so a non-negative limit ends the text with "..."
    // once that many items are written.
    public static String joinToString(String sep, String prefix, String postfix, Iterable items, kotlin.jvm.functions.Function1 transform, int limit) { return join(sep, prefix, postfix, items, transform, limit); }
    // Guava's ImmutableList.copyOf throws NullPointerException when an element is null;
    // toImmutable is the same.
    public static List immutableCopy(Collection c) { return com.google.common.collect.ImmutableList.copyOf(c); }
    public static List toImmutable(Collection c) { return com.google.common.collect.ImmutableList.copyOf(c); }
    // Takes the source first and the target second, and changes only the target.
    public static void addAllTo(Collection items, Collection target) { target.addAll(items); }
    public static long[] toLongArray(Collection list) { return kotlin.collections.CollectionsKt.toLongArray(list); }
    public static int[] toIntArray(Collection list) { return kotlin.collections.CollectionsKt.toIntArray(list); }
    public static List snapshot(Collection list) { return new ArrayList(list); }
    public static List firstN(Iterable list, int n) { return kotlin.collections.CollectionsKt.take(list, n); }
    public static List dropFirst(Iterable list, int n) { return kotlin.collections.CollectionsKt.drop(list, n); }
    public static List sortedWith(Iterable list, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(list, comparator); }
    public static <T> T getFirstItem(List list) { return (T) list.get(0); }
    public static List asIterable(Object[] items) { return Arrays.asList(items); }
    // The list is sized to hold the extra element from the start, so adding never makes it grow.
    public static ArrayList prepend(Object item, Collection list) { ArrayList r = new ArrayList(list.size() + 1); r.add(item); r.addAll(list); return r; }
    public static List takeLast(List list, int n) { return kotlin.collections.CollectionsKt.takeLast(list, n); }
    // removeAll drops every occurrence of any element of b and keeps a's order: [1, 2, 2, 3] minus
    // [2] gives [1, 3].
    public static ArrayList subtract(Collection a, Collection b) { ArrayList r = new ArrayList(a); r.removeAll(b); return r; }
    public static List skipFirst(Iterable list, int n) { return kotlin.collections.CollectionsKt.drop(list, n); }
    // Reads index 1, so a list with fewer than two elements throws IndexOutOfBoundsException.
    public static <T> T secondOf(List list) { return (T) list.get(1); }
    public static List reversed(Iterable list) { return kotlin.collections.CollectionsKt.reversed(list); }
    // The list is a read-only view over the array itself, so later writes to the array show
    // through it.
    public static List toUnmodifiable(Object[] items) { return Collections.unmodifiableList(Arrays.asList(items)); }
    // Arrays.asList gives a fixed-size view: set writes through to the array, and add or remove
    // throws UnsupportedOperationException; asIterable is the same.
    public static List listOf(Object[] items) { return Arrays.asList(items); }
    // Pairs elements by position and stops at the shorter input: [1, 2, 3] and [a, b] give the
    // pairs (1, a) and (2, b).
    public static List zip(Iterable a, Iterable b) { return kotlin.collections.CollectionsKt.zip(a, b); }
    public static List sorted(Iterable list, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(list, comparator); }
    public static ArrayList plusAll(Collection a, Collection b) { ArrayList r = new ArrayList(a); r.addAll(b); return r; }
    public static ArrayList mergeLists(Collection a, Collection b) { ArrayList r = new ArrayList(a); r.addAll(b); return r; }
    // A view of indices 0 up to end − 1 backed by the list; an end past the size throws
    // IndexOutOfBoundsException.
    public static List subListTo(List list, int end) { return list.subList(0, end); }
    public static List copyList(Collection c) { return new ArrayList(c); }
    // An empty list asks for index −1 and throws IndexOutOfBoundsException, where lastOfValues
    // would throw NoSuchElementException.
    public static <T> T getLastItem(List list) { return (T) list.get(list.size() - 1); }
    // An empty list gives −1.
    public static int lastIndex(List list) { return list.size() - 1; }
    // Makes an explicit Intent that names cls as the component to start.
    public static android.content.Intent newIntent(android.content.Context context, Class cls) { return new android.content.Intent(context, cls); }
    public static LinkedHashSet newLinkedHashSet() { return new LinkedHashSet(); }
    public static List filterNonNull(Iterable items) { return kotlin.collections.CollectionsKt.filterNotNull(items); }
    // Kotlin's minus drops every occurrence of any element of b: [1, 2, 2, 3] minus [2] gives [1,
    // 3]; filterNonNull and filterNotNull both return a new list without nulls.
    public static List difference(Iterable a, Iterable b) { return kotlin.collections.CollectionsKt.minus(a, b); }
    public static List firstItems(Iterable items, int n) { return kotlin.collections.CollectionsKt.take(items, n); }
    public static ArrayList withCapacityOf(Collection c) { return new ArrayList(c.size()); }
    // The exception is returned, not thrown; the caller has to throw it.
    public static kotlin.NoWhenBranchMatchedException noBranchMatched() { return new kotlin.NoWhenBranchMatchedException(); }
    public static android.graphics.drawable.GradientDrawable newGradientDrawable() { return new android.graphics.drawable.GradientDrawable(); }
    // RoundRectShape takes an x and a y radius for each of the four corners, so all eight entries
    // get the same radius; the null inset leaves no inner cut-out, so the shape is filled.
    public static android.graphics.drawable.ShapeDrawable roundRectDrawable(float radius) { float[] radii = new float[8]; Arrays.fill(radii, radius); return new android.graphics.drawable.ShapeDrawable(new android.graphics.drawable.shapes.RoundRectShape(radii, null, null)); }
    // Gives the collection's toString form, such as "[1, 2]" for 1 and 2; a null collection gives
    // "null".
    public static String formatIntList(Collection values) { return String.valueOf(values); }
    // Copies up to and including the element at the iterator's nextIndex: after previous() returns
    // index 2, this gives elements 0 to 2. At the end of the list, nextIndex equals the size and
    // subList throws IndexOutOfBoundsException, where takeUntil would give the whole list.
    public static List sublistFromIterator(List list, ListIterator iterator) { return new ArrayList(list.subList(0, iterator.nextIndex() + 1)); }
    public static boolean getBoolean(Object config, long key) { return CoroutineUtils.getBoolean(config, key); }
    public static List filterNotNull(Iterable values) { return kotlin.collections.CollectionsKt.filterNotNull(values); }

    // Returns a read-only view, so later changes to value still show through it.
    public static Set markReadOnly(Set value) { return Collections.unmodifiableSet(value); }

    public static void setText(androidx.core.view.accessibility.AccessibilityNodeInfoCompat info, String text) { info.setText(text); }
    public static com.facebook.messaging.model.threadkey.ThreadKey threadKeyOf(com.facebook.messaging.model.threads.ThreadSummary threadSummary) { return threadSummary.threadKey; }
    // Always throws, so a call never returns normally.
    public static void throwMissingSession() { throw new IllegalStateException("user session is not set"); }
    /** The first count values (all of them when there are fewer). */
    public static List subList(List values, int count) { return new ArrayList(values.subList(0, Math.min(count, values.size()))); }
    // Math.max keeps the end at 0 for an empty list, which then gives an empty list instead of
    // throwing: [a, b, c] gives [a, b].
    public static List dropLast(List values) { return new ArrayList(values.subList(0, Math.max(values.size() - 1, 0))); }
    public static ArrayList arrayListOf(Object value) { ArrayList list = new ArrayList(); list.add(value); return list; }
    // Returns a view over the same ArrayList, so adds made to values later show through it;
    // unmodifiableCopy copies first instead.
    public static List freezeList(ArrayList values) { return Collections.unmodifiableList(values); }
    // Sorts a copy in natural order; elements that can't be compared with each other throw
    // ClassCastException, and a null element throws NullPointerException.
    public static List sortedCopy(ArrayList values) { ArrayList copy = new ArrayList(values); Collections.sort(copy); return copy; }
    // Each element is cut by intValue before it is added, and the sum wraps silently on overflow:
    // [1.9, 2.9] gives 1 + 2 = 3.
    public static int sumInts(Collection values) { int sum = 0; for (Object value : values) { sum += ((Number) value).intValue(); } return sum; }
    /** The list cut into lists of the given size, the last one possibly shorter. */
    public static ArrayList partition(List values, int size) { ArrayList chunks = new ArrayList(); for (int i = 0; i < values.size(); i += size) { chunks.add(new ArrayList(values.subList(i, Math.min(i + size, values.size())))); } return chunks; }
    public static void requireNonEmpty(List values) { if (values.isEmpty()) { throw new NoSuchElementException("List is empty."); } }

    // Gives null both for an empty list and for a list of two or more elements.
    public static <T> T singleOrNull(List list) { return (T) kotlin.collections.CollectionsKt.singleOrNull(list); }
    // Kotlin's single throws NoSuchElementException for an empty list and IllegalArgumentException
    // for more than one element; singleOf is the same.
    public static <T> T singleElement(List list) { return (T) kotlin.collections.CollectionsKt.single(list); }
    public static <T> T singleOf(List list) { return (T) kotlin.collections.CollectionsKt.single(list); }
    /** Each element paired with the one after it. */
    public static List adjacentPairs(List list) { return kotlin.collections.CollectionsKt.zipWithNext(list); }
    /** A new list of the collection's elements followed by item. */
    public static ArrayList appendItem(Object item, Collection collection) { ArrayList r = new ArrayList(collection); r.add(item); return r; }
    // Kotlin's chunked needs a positive size, or it throws IllegalArgumentException; five elements
    // with size 2 give [[a, b], [c, d], [e]]. splitPairs is the same.
    public static List chunkedList(Collection list, int size) { return kotlin.collections.CollectionsKt.chunked(list, size); }
    public static List splitPairs(List list, int size) { return kotlin.collections.CollectionsKt.chunked(list, size); }
    // Adds the items to target and returns that same target object, not a new collection.
    public static Collection copyInto(List items, ArrayList target) { return kotlin.collections.CollectionsKt.toCollection(items, target); }
    public static List distinctList(Iterable list) { return kotlin.collections.CollectionsKt.distinct(list); }
    public static <T> List<T> distinctOf(Iterable<T> list) { return kotlin.collections.CollectionsKt.distinct(list); }
    // Kotlin's drop gives an empty list when n reaches the size and throws
    // IllegalArgumentException for a negative n; skipItems, tail, tailFrom, drop, dropFirst and
    // skipFirst are the same.
    public static List dropFirstN(List list, int n) { return kotlin.collections.CollectionsKt.drop(list, n); }
    public static List skipItems(Iterable list, int n) { return kotlin.collections.CollectionsKt.drop(list, n); }
    public static List tail(List list, int n) { return kotlin.collections.CollectionsKt.drop(list, n); }
    public static List tailFrom(List list, int n) { return kotlin.collections.CollectionsKt.drop(list, n); }
    public static List takeUpTo(List list, int n) { return kotlin.collections.CollectionsKt.take(list, n); }
    // Which element comes first depends on the set's iteration order: insertion order for a
    // LinkedHashSet, but none that can be relied on for a HashSet.
    public static <T> T firstElementOf(Set set) { return (T) kotlin.collections.CollectionsKt.first(set); }
    public static <T> T getFirstOrNull(List list) { return (T) kotlin.collections.CollectionsKt.firstOrNull(list); }
    public static <T> T lastOfValues(Collection values) { return (T) kotlin.collections.CollectionsKt.last(values); }
    // Reads the last element without removing it, and gives null for an empty list.
    public static <T> T peekLast(List stack) { return (T) kotlin.collections.CollectionsKt.lastOrNull(stack); }
    // Uses natural order and throws NoSuchElementException for an empty collection; maxValue and
    // min behave the same way.
    public static <T> T max(Collection items) { return (T) Collections.max(items); }
    public static <T> T maxValue(Collection items) { return (T) Collections.max(items); }
    public static <T> T min(Collection items) { return (T) Collections.min(items); }
    // The isEmpty check gives null for an empty collection instead of letting Collections.min
    // throw.
    public static <T> T minOrNull(Collection items) { return items.isEmpty() ? null : (T) Collections.min(items); }
    public static <T> ArrayList<T> singletonArrayList(T item) { ArrayList<T> r = new ArrayList<>(1); r.add(item); return r; }
    public static List sortedList(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
    // Despite the name, this returns a new list sorted by the comparator; Kotlin's sortedWith
    // keeps equal elements in their input order and leaves the input unchanged.
    public static List iterate(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
    /** The list up to and including the iterator's last element read backwards (kotlin's dropLastWhile). */
    public static List takeUntil(List list, ListIterator iterator) { return kotlin.collections.CollectionsKt.take(list, iterator.nextIndex() + 1); }
    // Passes straight to takeUntil, so the same count of nextIndex() + 1 applies.
    public static List takeUpTo(List list, ListIterator iterator) { return takeUntil(list, iterator); }
    // Sums as float, so large or many values lose precision.
    public static float sumFloats(Collection items) { float sum = 0f; for (Object item : items) { sum += ((Number) item).floatValue(); } return sum; }
    public static float[] toFloatArray(Collection items) { return kotlin.collections.CollectionsKt.toFloatArray(items); }
    // A's elements come first in their order, then the new ones from b.
    public static LinkedHashSet unionSets(Collection a, Collection b) { LinkedHashSet r = new LinkedHashSet(a); r.addAll(b); return r; }
    public static List unmodifiableCopy(Collection items) { return Collections.unmodifiableList(new ArrayList(items)); }
    // The item always goes to the end of items, and the returned value is index + 1 whatever the
    // list's size: index 4 gives 5.
    public static int addAndIncrement(Object item, List items, int index) { items.add(item); return index + 1; }
    public static String joinParts(String sep, String prefix, String postfix, Iterable items) { return joinToString(sep, prefix, postfix, items); }
    public static String joinPlain(String sep, String prefix, String postfix, Iterable items) { return joinToString(sep, prefix, postfix, items); }
    public static String joinWithLimit(String sep, String prefix, String postfix, Iterable items, kotlin.jvm.functions.Function1 transform, int limit) { return join(sep, prefix, postfix, items, transform, limit); }
    // Long.parseLong throws NumberFormatException for non-digit text or a value outside the long
    // range.
    public static long parseId(String text) { return Long.parseLong(text); }
    public static android.graphics.drawable.GradientDrawable createGradientDrawable() { return new android.graphics.drawable.GradientDrawable(); }
    public static android.graphics.drawable.GradientDrawable createGradientShape() { return new android.graphics.drawable.GradientDrawable(); }
    public static boolean isRunning(AnimationHandle handle) { return handle.isRunningAnimation(); }
    public static void logString(AnalyticsLogger5 logger, String key, Object value) { logger.putString(key, value); }

    /** The first count elements (the rest are dropped). */
    public static List trim(List list, int count) { return kotlin.collections.CollectionsKt.take(list, count); }
    /** a's elements, then those of b that a doesn't hold, each once. */
    public static List mergeDistinct(List a, Collection b) { return kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus((Collection) a, (Iterable) b)); }
    /** A copy of the list (kotlin's ?.toList(): null stays null). */
    public static List copyOrNull(Collection list) { return list == null ? null : kotlin.collections.CollectionsKt.toList(list); }
    // Each element must be a non-null Boolean.
    public static boolean[] toAnnotationBoolean(Collection values) { return kotlin.collections.CollectionsKt.toBooleanArray(values); }
    public static ComponentBox fillMaxWidth(ComponentBox style) { return BoxBuilder.fillMaxWidth(style); }
    /** Whether a controller's flag is set. */
    public static boolean isActive(AnimatorController controller) { return Boolean.TRUE.equals(controller.value); }
    public static float getDensity(android.content.Context context) { return ProviderFactory.getDensity(context); }
    public static Iterable toIterable(List list) { return list; }
    public static kotlin.sequences.Sequence asSequence(Iterable values) { return ListUtils2.asSequence(values); }
    // The double padding is narrowed to float before it is passed on.
    public static androidx.compose.ui.Modifier withPadding(androidx.compose.ui.Modifier modifier, double all) { return PaddingModifier.withPadding(modifier, (float) all); }
    public static ComponentBox wrapContent(ComponentBox style) { return BoxBuilder.wrapContent(style); }
    /** A size in pixels, boxed for the style helpers. */
    public static Dimension2 toDimension(int pixels) { return Dimension2.ofPixels(pixels); }
    /** The elements with their indices. */
    public static Iterable indexed(List list) { return kotlin.collections.CollectionsKt.withIndex(list); }
    /** The list, which must be given. */
    public static List requireItems(List items) { return Objects.requireNonNull(items); }
    /** At most {@code count} elements taken at even steps across the list, first element first. */
    public static List sample(List list, int count) { int size = list.size(); if (size <= count) { return new ArrayList<>(list); } ArrayList sampled = new ArrayList<>(count); for (int i = 0; i < count; i++) { sampled.add(list.get((int) ((long) i * size / count))); } return sampled; }
    // Gives the style the same pixels through withWidth and then withHeight.
    public static ComponentBox withPixelSize(ComponentBox style, int pixels) { return DrawableFactory.withHeight(DrawableFactory.withWidth(style, pixels), pixels); }
    /** Adds the component that the builder builds to the children. */
    public static void addBuilt(ButtonAccessibilityBuilder builder, ArrayList children) { children.add(builder.build()); }
    // The built component goes to the end of children.
    public static void addBuilt(ComponentBuilder4 builder, ArrayList children) { children.add(builder.build()); }
    // Gives the opposite of isRunning for the same handle.
    public static boolean isFinished(AnimationHandle handle) { return !handle.isRunningAnimation(); }
    /** Ends the span the builder has open with the text appended under it, and gives the text built. */
    public static CharSequence appendText(AlertBuilder builder, String text) { return builder.append(text).popSpan().toSpannableString(); }
    /** A column of the children with the style on it, top to bottom. */
    public static ComponentResult createColumn(ComponentBox style, List children) { return ComponentBuilder4.createColumn(style, children, false); }
    /** Builds the button under its test name and adds it to the children (the builder is a ButtonBuilder). */
    public static void addItem(ComponentBuilder4 builder, String testName, ArrayList children) { builder.setTestName(testName); children.add(builder.build()); }
    /** A new image options builder from the default options (callers name it DrawableBuilder). */
    public static ImageRequestBuilder2 newDrawableBuilder() { return ImageOptions2.newBuilder(); }
    // Runs the same call as newDrawableBuilder.
    public static ImageRequestBuilder2 newDrawableParams() { return ImageOptions2.newBuilder(); }
    /** A new styled text builder on the context's resources. */
    public static AlertBuilder newAlertBuilder(android.content.Context context) { return new AlertBuilder(context.getResources()); }
    /** The list, or null when it is empty. */
    public static List nullIfEmpty(List list) { return list.isEmpty() ? null : list; }
    // Returns a read-only view, so later changes to list show through it.
    public static List unmodifiable(List list) { return Collections.unmodifiableList(list); }
    /** Adds the component that the builder builds to the children. */
    public static void addBuiltComponent(ComponentBuilder builder, List children) { children.add(builder.build()); }
    /** Names the event and the AI persona it is about (as the remix events put them, see SuggestionActionHandler). */
    public static void logEvent(AnalyticsEvent2 event, String name, long personaId) { event.putString("event", name); event.putLong("persona_id", personaId); }
}
