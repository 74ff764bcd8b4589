/*
 * A node with: lines and items.
 * Its nodes read getLines/getItems under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RefListView extends GraphQlNodeMarker {
    default ImmutableList getLines() {
        return getItems();
    }

    default ImmutableList getItems() {
        return getLines();
    }
}
