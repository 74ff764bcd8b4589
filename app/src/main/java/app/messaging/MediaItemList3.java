/*
 * Group list whose MediaItem6 metric children are read through getCachedTreeList under key
 * -132824333.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaItemList3 extends GraphQlTree implements GroupList {
    public MediaItemList3(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getGroups() {
        return getCachedTreeList(-132824333, MediaItem6.class, -1148343628);
    }
}
