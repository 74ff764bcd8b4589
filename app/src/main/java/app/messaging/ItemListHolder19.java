/*
 * A node with: actions and item list.
 * Its nodes read getActions/getItemList under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListHolder19 extends GraphQlNodeMarker {
    default ImmutableList getActions() {
        return getItemList();
    }

    default ImmutableList getItemList() {
        return getActions();
    }
}
