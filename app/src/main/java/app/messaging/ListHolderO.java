/*
 * A node with: items i and entities.
 * Its nodes read getItemsI/getEntities under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolderO extends GraphQlNodeMarker {
    default ImmutableList getItemsI() {
        return getEntities();
    }

    default ImmutableList getEntities() {
        return getItemsI();
    }
}
