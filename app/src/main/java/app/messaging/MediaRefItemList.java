/*
 * Exposes a raw list of MediaRefItemWrapper nodes; ImageItemDetails.getImages reads the same list
 * key but builds MediaItemDetails with another key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaRefItemList extends GraphQLTreeNode implements MediaRefListProvider {
    public MediaRefItemList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getMediaRefs() {
        return getCachedTreeList(-249650411, MediaRefItemWrapper.class, -959179391);
    }
}
