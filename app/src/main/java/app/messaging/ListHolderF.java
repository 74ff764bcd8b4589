/*
 * A node with: nodes and items d.
 * Its nodes read getNodes/getItemsD under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolderF extends GraphQlNodeMarker {
    default ImmutableList getNodes() {
        return getItemsD();
    }

    default ImmutableList getItemsD() {
        return getNodes();
    }
}
