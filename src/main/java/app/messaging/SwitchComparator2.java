/*
 * Provides several orderings through one Comparator chosen by kind. Kind 0 sorts OrderedEntry
 * items by descriptor order ascending, kinds 1 and 2 compare scored values with the operands
 * swapped, and kind 3 sorts KeyedItem values ascending. Any other kind reports every pair equal.
 */
package app.messaging;

import java.util.Comparator;

public final class SwitchComparator2 implements Comparator {
    public final int kind;

    public SwitchComparator2(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        Comparable comparable;
        Comparable comparable2;
        double d;
        switch (this.kind) {
            case 0:
                OrderedEntry entry = (OrderedEntry) obj;
                OrderedEntry entry2 = (OrderedEntry) obj2;
                return Integer.compare(entry.descriptor.order, entry2.descriptor.order);
            case 1:
                // Descending by value
                comparable = ((ScoredCandidate) obj2).value;
                d = ((ScoredCandidate) obj).value;
                // The double is boxed so both operands reach compareValues as Comparable values.
                comparable2 = d;
                break;
            case 2:
                // Descending by value
                comparable = ((ScoredResult) obj2).value;
                d = ((ScoredResult) obj).value;
                comparable2 = d;
                break;
            case 3:
                comparable = ((KeyedItem) obj).value;
                comparable2 = ((KeyedItem) obj2).value;
                break;
            default:
                // Returning 0 for every pair keeps the input order under a stable sort.
                return 0;
        }
        return ValueComparisons.compareValues(comparable, comparable2);
    }
}
