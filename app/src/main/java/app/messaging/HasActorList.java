/*
 * A node with: actors and items.
 * Its nodes read getActors/getItems under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HasActorList extends GraphQlNodeMarker {
    default ImmutableList getActors() {
        return getItems();
    }

    default ImmutableList getItems() {
        return getActors();
    }
}
