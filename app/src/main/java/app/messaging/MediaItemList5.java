/*
 * Wraps a list of media items: getItemsJ reads one keyed field and builds each entry from
 * MediaItem11.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaItemList5 extends GraphQlTree implements ListHolderP {
    public MediaItemList5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getItemsJ() {
        return getItemTreeList(-1658686565, MediaItem11.class);
    }
}
