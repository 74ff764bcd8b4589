package app.messaging;

import java.util.Arrays;

/**
 * Holds a name, a label and an item array, which the constructor sorts.
 */
public final class SortedArray {
    public final String name;
    public final String label;
    public SortableItem[] items;

    public SortedArray(String name, String label, SortableItem[] items) {
        Preconditions2.checkParameter(name, 1);
        this.name = name;
        this.label = label;
        // A null items argument becomes an empty array, so items is never null after construction.
        if (items == null) {
            this.items = new SortableItem[0];
            return;
        }
        // The caller's array is kept and sorted in place, so the caller sees the new order too.
        // Arrays.sort needs the SortableItem elements to be mutually Comparable, and skipping
        // arrays of length 0 or 1 changes nothing.
        this.items = items;
        if (items.length > 1) {
            Arrays.sort(items);
        }
    }

}
