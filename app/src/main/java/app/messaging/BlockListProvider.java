/*
 * A node with: blocks and profile list items.
 * Its nodes read getBlocks/getProfileListItems under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BlockListProvider extends GraphQlNodeMarker {
    default ImmutableList getBlocks() {
        return getProfileListItems();
    }

    default ImmutableList getProfileListItems() {
        return getBlocks();
    }
}
