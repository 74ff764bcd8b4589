/*
 * A node with: extras and items.
 * Its nodes read getExtras/getItems under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListProvider3 extends GraphQlNodeMarker {
    default ImmutableList getExtras() {
        return getItems();
    }

    default ImmutableList getItems() {
        return getExtras();
    }
}
