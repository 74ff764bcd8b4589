package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListCopier2 {
    private ListCopier2() {
    }

    public static ArrayList copyList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyOfCollection(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyOfList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyOf(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList copyToArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyToCollection(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyToList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet copyToMutableSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList copy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList createArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList createCollection(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList createCopy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList createListFor(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList createListFrom(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList createList() { return new ArrayList<>(); }
    public static ArrayList createList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList createMutableCopy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList createMutableList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList createSizedList(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList mutableCopy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList newArrayListFor(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newArrayListFrom(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newArrayListSized(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList newArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newBackingList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newBoundedList() { return new ArrayList<>(); }
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static ArrayList newCollectionFor(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newCollection(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newCopyList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newCopy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList newListCopy(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newListFor(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newListFrom(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newListSized(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList newListWithCapacity(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList newList() { return new ArrayList<>(); }
    public static ArrayList newList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newMutableCopy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList newMutableList() { return new ArrayList<>(); }
    public static ArrayList newMutableList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newSizedArrayList(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList newSizedCollection(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList newSizedList(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static int sizeOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static ArrayList toArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList toList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList toMutableList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet toSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList copyToMutable(Collection c) { return new ArrayList(c); }
    public static ArrayList mutableCopyOf(Collection c) { return new ArrayList(c); }
    public static ArrayList createCopyTarget(Collection c) { return new ArrayList(c); }
    public static ArrayList withCapacityOf(Collection c) { return new ArrayList(c.size()); }
    public static ArrayList sizedListFor(Collection c) { return new ArrayList(c.size()); }
    public static int capacityFor(Collection c) { return c.size(); }
    public static ArrayList newListSizedLike(Collection c) { return new ArrayList(c.size()); }
}
