/*
 * A node with: entries and images.
 * Its nodes read getEntries/getImages under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HasImageList extends GraphQlNodeMarker {
    default ImmutableList getEntries() {
        return getImages();
    }

    default ImmutableList getImages() {
        return getEntries();
    }
}
