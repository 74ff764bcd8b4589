/*
 * Mutable FloatComparator and ItemState slots, both starting null.
 */
package app.messaging;

public final class ComparatorStatePair {
    public FloatComparator comparator;
    public ItemState itemState;

    public ComparatorStatePair() {}

    public ComparatorStatePair(int unused) {}
}
