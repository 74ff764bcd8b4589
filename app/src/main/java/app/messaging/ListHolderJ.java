/*
 * A node with: items f and nodes.
 * Its nodes read getItemsF/getNodes under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolderJ extends GraphQlNodeMarker {
    default ImmutableList getItemsF() {
        return getNodes();
    }

    default ImmutableList getNodes() {
        return getItemsF();
    }
}
