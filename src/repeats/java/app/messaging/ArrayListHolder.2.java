package app.messaging;

import java.util.ArrayList;

/**
 * Holder for an ArrayList using a final field.
 */
public final class ArrayListHolder {
    public final ArrayList list;

    /**
     * Constructs the holder with a new empty list.
     */
    public ArrayListHolder() {
        // Reference is final, but the list contents stay mutable for callers.
        this.list = CollectionFactory.newArrayList();
    }
}
