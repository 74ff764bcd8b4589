/*
 * A node with: media items and titles.
 * Its nodes read getMediaItems/getTitles under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaListProvider extends GraphQlNodeMarker {
    default ImmutableList getMediaItems() {
        return getTitles();
    }

    default ImmutableList getTitles() {
        return getMediaItems();
    }
}
