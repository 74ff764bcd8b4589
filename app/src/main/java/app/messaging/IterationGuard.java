package app.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Helpers of compiled Kotlin loops and list builders: the overflow throws that guard indexed and
// counting loops (kotlin.collections hands them out), and small list makers.
public abstract class IterationGuard {

    // An index of forEachIndexed/withIndex that passed Integer.MAX_VALUE.
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void checkOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void fail() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void assertNoOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void checkIteration() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void failOnOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void checkNoOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void overflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwIndexOverflowException() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void get() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void failOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void unreachable() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void onOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void reportOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void checkLoop() {
        CollectionsKt.throwIndexOverflow();
    }

    // A count of count { } that passed Integer.MAX_VALUE.
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void assertUnreachable() {
        CollectionsKt.throwCountOverflow();
    }

    public static void markUnreachable() {
        CollectionsKt.throwCountOverflow();
    }

    public static void check() {
        CollectionsKt.throwCountOverflow();
    }

    public static void onCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void checkCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static ArrayList asList(Object... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static List listOfNotNull(Object item) {
        return CollectionsKt.listOfNotNull(item);
    }

    public static List singletonOrEmpty(Object item) {
        return CollectionsKt.listOfNotNull(item);
    }

    // A one-item list of the item, as listOf(item).
    public static List snapshot(Object item) {
        return Collections.singletonList(item);
    }

    public static List wrapSingle(Object item) {
        return Collections.singletonList(item);
    }

    public static List wrapInList(Object item) {
        return Collections.singletonList(item);
    }

    // kotlin's empty list (an EmptyList).
    @SuppressWarnings("unchecked")
    public static <T> T emptyList() {
        return (T) CollectionsKt.emptyList();
    }

    public static List requireList(Object value) {
        if (value == null) {
            throw new NullPointerException("null cannot be cast to non-null type kotlin.collections.List");
        }
        return (List) value;
    }

    public static int sizeOf(List list) {
        return list.size();
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static int lastIndexOf(List list) {
        return list.size() - 1;
    }

    // The range [fromIndex, toIndex) of a sequence of the given size, checked as Kotlin's lists check it.
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // Whether index is not the last index (a row that another one follows).
    public static boolean compareIndex(int index, int lastIndex) {
        return index != lastIndex;
    }

    public static boolean isLessThan(int index, int bound) {
        return index < bound;
    }

    // Whether the count has come to the size (the end of a list that is being walked).
    public static boolean hasReached(int count, int size) {
        return count >= size;
    }
}
