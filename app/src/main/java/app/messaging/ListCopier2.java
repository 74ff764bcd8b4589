/*
 * Builds new mutable containers from a value passed as Object, Collection or Iterable, or reads a
 * count from it. Most Object overloads cast the value to Collection and copy its elements in
 * iteration order. A few accept any Iterable, some return an empty list sized to the count, and
 * some return only a count. No state is shared between calls, and each new container belongs to
 * its caller, so changing it leaves the source's membership untouched.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListCopier2 {
    private ListCopier2() {
    }

    // Copies every element in order. A value that isn't a Collection fails the cast with
    // ClassCastException, and null throws NullPointerException in the ArrayList constructor. The
    // other one-argument casts to Collection below follow these same rules.
    public static ArrayList copyList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyOfCollection(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyOfList(Object value) { return new ArrayList<>((Collection) value); }
    // Accepts any Iterable: a Collection is copied in one step, and anything else is walked
    // element by element into a new list by toCollection. A value that is neither fails with
    // ClassCastException. copy, createCopy, createMutableCopy, mutableCopy, newCopy and
    // newMutableCopy have this same body.
    public static ArrayList copyOf(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList copyToArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyToCollection(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyToList(Object value) { return new ArrayList<>((Collection) value); }
    // A HashSet keeps one of each equal element in no fixed order, so [b, a, b] gives a set of two
    // in any order.
    public static HashSet copyToMutableSet(Object value) { return new HashSet<>((Collection) value); }
    public static ArrayList copy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList createArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList createCollection(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList createCopy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList createListFor(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList createListFrom(Object value) { return new ArrayList<>((Collection) value); }
    // This name has two overloads: with no argument the list is empty, and with one it is a copy.
    // newList and newMutableList split the same way.
    public static ArrayList createList() { return new ArrayList<>(); }
    public static ArrayList createList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList createMutableCopy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList createMutableList(Object value) { return new ArrayList<>((Collection) value); }
    // Returns an empty list with capacity equal to the collection's size, and copies no element. A
    // 4-element list gives size 0 and capacity 4.
    public static ArrayList createSizedList(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList mutableCopy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList newArrayListFor(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newArrayListFrom(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newArrayListSized(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList newArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newBackingList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newBoundedList() { return new ArrayList<>(); }
    // Returns a StringBuilder, not a list.
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static ArrayList newCollectionFor(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newCollection(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newCopyList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newCopy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList newListCopy(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newListFor(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newListFrom(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newListSized(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList newListWithCapacity(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList newList() { return new ArrayList<>(); }
    public static ArrayList newList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newMutableCopy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList newMutableList() { return new ArrayList<>(); }
    public static ArrayList newMutableList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newSizedArrayList(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList newSizedCollection(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList newSizedList(Object value) { return new ArrayList<>(((Collection) value).size()); }
    // Checks for a Map first, then an Object array, then a CharSequence, and treats anything else
    // as a Collection. A 3-entry map gives 3, "abc" gives 3 and a 2-element String[] gives 2. Any
    // other value, primitive arrays included, reaches the Collection cast and throws
    // ClassCastException.
    public static int sizeOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static ArrayList toArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList toList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList toMutableList(Object value) { return new ArrayList<>((Collection) value); }
    // A LinkedHashSet drops later duplicates but keeps first-seen order, so [b, a, b] gives [b,
    // a].
    public static LinkedHashSet toSet(Object value) { return new LinkedHashSet<>((Collection) value); }
    // From here on the parameter is already typed Collection, so the compiler rejects a wrong
    // type. A null still throws NullPointerException in the constructor or at c.size().
    public static ArrayList copyToMutable(Collection c) { return new ArrayList(c); }
    public static ArrayList mutableCopyOf(Collection c) { return new ArrayList(c); }
    public static ArrayList createCopyTarget(Collection c) { return new ArrayList(c); }
    // Returns an empty list with capacity c.size() and copies nothing.
    public static ArrayList withCapacityOf(Collection c) { return new ArrayList(c.size()); }
    public static ArrayList sizedListFor(Collection c) { return new ArrayList(c.size()); }
    // Returns the plain element count, with no load-factor adjustment.
    public static int capacityFor(Collection c) { return c.size(); }
    public static ArrayList newListSizedLike(Collection c) { return new ArrayList(c.size()); }
    public static ArrayList sizedFor(Collection c) { return new ArrayList(c.size()); }
    public static ArrayList newListSizedFor(Collection c) { return new ArrayList(c.size()); }
    public static ArrayList createMutable(Collection c) { return new ArrayList(c); }
    public static int capacityOf(Collection c) { return c.size(); }
    public static ArrayList withCapacity(Collection c) { return new ArrayList(c.size()); }
    public static ArrayList newSized(Collection c) { return new ArrayList(c.size()); }
    public static ArrayList arrayListFor(Collection c) { return new ArrayList(c.size()); }
    public static int listSize(Collection c) { return c.size(); }
    // A Collection gives its size and any other Iterable gives 10, and the value is never
    // iterated.
    public static int sizeHint(Iterable items) { return items instanceof Collection ? ((Collection) items).size() : 10; }
    // Returns the same plain count as sizeHint, so a 5-element list gives 5, where
    // ListCopier.mapCapacity gives 16.
    public static int mapCapacity(Iterable items) { return items instanceof Collection ? ((Collection) items).size() : 10; }
    public static int copyCapacity(Iterable items) { return items instanceof Collection ? ((Collection) items).size() : 10; }
    public static int collectionSizeOrDefault(Iterable items) { return items instanceof Collection ? ((Collection) items).size() : 10; }
    // Sizes an empty list the same way: a 7-element ArrayList gives capacity 7, and a
    // non-Collection Iterable gives capacity 10.
    public static ArrayList collectionSizedFor(Iterable items) { return new ArrayList(items instanceof Collection ? ((Collection) items).size() : 10); }
    public static ArrayList copyMutable(Collection c) { return new ArrayList(c); }
    public static ArrayList snapshotList(Collection c) { return new ArrayList(c); }

    // Accepts only a List and reads its count, not its elements.
    public static int totalSize(List values) { return values.size(); }
    /** A new list builder (kotlin's buildList): filled by add, then frozen by build. */
    public static kotlin.collections.builders.ListBuilder create() { return new kotlin.collections.builders.ListBuilder(10); }
    /** The read-only list that a filled list builder holds. */
    public static List build(List builder) { return ((kotlin.collections.builders.ListBuilder) builder).build(); }
}
