/*
 * A node with: nodes and items g.
 * Its nodes read getNodes/getItemsG under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolderM extends GraphQlNodeMarker {
    default ImmutableList getNodes() {
        return getItemsG();
    }

    default ImmutableList getItemsG() {
        return getNodes();
    }
}
