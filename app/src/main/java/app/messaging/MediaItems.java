/*
 * Exposes a GraphQlTree node as MediaItems2, returning its media items as a list of MediaItem4
 * nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaItems extends GraphQlTree implements MediaItems2 {

    public MediaItems(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getMediaItems() {
        return getCachedTreeList(-1646423471, MediaItem4.class, -1581497417);
    }
}
