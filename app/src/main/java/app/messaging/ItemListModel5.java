/*
 * A list model that hands out its items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListModel5 {
    ImmutableList getItems();
}
