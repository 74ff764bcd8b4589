package app.messaging;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * A new, empty list sized for the elements of another, as Kotlin's map builds its result: the
 * callers then add one element for each element of the source.
 */
@SuppressWarnings("rawtypes")
public final class ListCopier {
    private ListCopier() {
    }

    public static ArrayList copyOf(Iterable source) {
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
}
