/*
 * Holds a read-only view of the given list; later changes to that list still show through it.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

public final class ItemList7 {
    public final List items;

    public ItemList7(List list) {
        this.items = Collections.unmodifiableList(list);
    }
}
