/*
 * Single-method interface returning a list of items for an ItemListQuery.
 */
package app.messaging;

import java.util.List;

public interface ItemListSource2 {
    List getItems(ItemListQuery itemListQuery);
}
