/*
 * Gives empty ArrayLists whose starting capacity matches a source's element count, plus map
 * capacities and plain counts taken from that same count. Every count comes from Kotlin's
 * collectionSizeOrDefault, so a Collection gives its size and any other Iterable gives the
 * fallback: 10, unless a caller passes another. No method keeps state, and none reads or copies
 * the source's elements. A caller sizes a list here and then adds the mapped elements itself.
 */
package app.messaging;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/**
 * A new, empty list sized for the elements of another, as Kotlin's map builds its result: the
 * callers then add one element for each element of the source.
 */
@SuppressWarnings("rawtypes")
public final class ListCopier {
    /**
     * The class has only static members, and the private constructor stops it from being created.
     */
    private ListCopier() {
    }

    /**
     * Returns an empty list, not a copy, because only the source's size is read. A 3-element list
     * gives size 0 and capacity 3, and a non-Collection Iterable gives capacity 10. Every method
     * from here down to createList(Iterable) has this same body.
     */
    public static ArrayList copyOf(Iterable source) {
        // The capacity is only a starting size and the list grows past it. An empty source gives
        // capacity 0, which still grows on the first add.
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList createSized(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList copyList(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList withCapacityOf(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList createSizedList(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newList(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newArrayListFor(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList copy(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newSizedList(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList copyToMutableList(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList copyMutable(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList sizedListOf(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newSized(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList copyToArrayList(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList createCollectionCopy(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newListFor(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList copyCollection(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newCollection(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newMutableCopy(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newCollectionFor(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList copyToNewList(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList withCapacity(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList createListFor(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList sizedListFor(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newListWithCapacity(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList createMutableCopy(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newListWithCapacityOf(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList sizedFor(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList createList(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    /**
     * Returns an empty list at the default capacity, with no source read to size it.
     */
    public static ArrayList create() {
        return new ArrayList();
    }

    /**
     * This no-argument createList differs from the createList(Iterable) overload above, which
     * sizes its list from the source.
     */
    public static ArrayList createList() {
        return new ArrayList();
    }

    /** The capacity of a map keyed by the elements of source, as Kotlin's associate sizes it. */
    public static int mapCapacity(Iterable source) {
        // collectionSizeOrDefault gives the count, mapCapacity enlarges it for the map's load
        // factor, and the floor of 16 comes last. So 5 elements give 7, raised to 16. 12 elements
        // give 12/0.75+1 = 17, which is kept. A non-Collection counts as 10, which gives 14,
        // raised to 16.
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10)), 16);
    }

    /** The capacity of a map keyed by the elements of source, as Kotlin's associate sizes it. */
    public static int sizeHint(Iterable source) {
        // This has the same body as mapCapacity. The two-argument sizeHint below returns the plain
        // count instead, so the two overloads give different numbers.
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10)), 16);
    }

    /** The capacity of a map keyed by the elements of source, as Kotlin's associate sizes it. */
    public static int capacityFor(Iterable source) {
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10)), 16);
    }

    /** The capacity of a map keyed by the elements of source, as Kotlin's associate sizes it. */
    public static int capacityOf(Iterable source) {
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10)), 16);
    }

    /** The capacity of a map keyed by the elements of source, as Kotlin's associate sizes it. */
    public static int sizeOf(Iterable source) {
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10)), 16);
    }

    /** The size of source when it is a collection, else defaultSize (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable source, int defaultSize) {
        // Only the source's type is checked. A Collection's size is read directly, giving 0 for an
        // empty one, and any other Iterable gets defaultSize without being iterated.
        return CollectionsKt.collectionSizeOrDefault(source, defaultSize);
    }

    public static int sizeOrDefault(Iterable source) {
        // Uses the same fallback of 10 as the sizing methods above.
        return sizeOrDefault(source, 10);
    }

    /**
     * Returns the plain count or defaultSize, so a 5-element list gives 5, where the one-argument
     * sizeHint gives 16.
     */
    public static int sizeHint(Iterable source, int defaultSize) {
        return sizeOrDefault(source, defaultSize);
    }
}
