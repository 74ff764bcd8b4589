/*
 * A node with: records and items.
 * Its nodes read getRecords/getItems under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BundleApi extends GraphQlNodeMarker {
    default ImmutableList getRecords() {
        return getItems();
    }

    default ImmutableList getItems() {
        return getRecords();
    }
}
