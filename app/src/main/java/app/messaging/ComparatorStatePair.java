/*
 * Mutable FloatComparator and ImmutableList slots, both starting null.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

public final class ComparatorStatePair {
    public FloatComparator comparator;
    public ImmutableList itemState;

    public ComparatorStatePair() {}

    public ComparatorStatePair(int unused) {}
}
