/*
 * A node with: entries and media items.
 * Its nodes read getEntries/getMediaItems under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaItems2 extends GraphQlNodeMarker {
    default ImmutableList getEntries() {
        return getMediaItems();
    }

    default ImmutableList getMediaItems() {
        return getEntries();
    }
}
