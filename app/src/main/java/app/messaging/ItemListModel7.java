/*
 * A node with one list of items: GraphQlTreeModel31 reads it as getItems and PillIconListWrapper
 * as getIcons, so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListModel7 extends GraphQlNodeMarker {
    default ImmutableList getItems() {
        return getIcons();
    }

    default ImmutableList getIcons() {
        return getItems();
    }
}
