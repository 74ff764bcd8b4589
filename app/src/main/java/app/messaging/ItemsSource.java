/*
 * Supplies a List of items, a first ItemHeader and a flag for whether it is empty.
 */
package app.messaging;

import java.util.List;

public interface ItemsSource {
    default ItemHeader getFirst() {
        return null;
    }

    List getItems();

    default boolean isEmpty() {
        return false;
    }
}
