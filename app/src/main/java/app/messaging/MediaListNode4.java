/*
 * Result list whose elements getCachedTreeList builds as MediaNode12, each carrying media info,
 * URLs and a title.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaListNode4 extends GraphQLTreeNode implements ResultList2 {
    public MediaListNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getResults() {
        return getCachedTreeList(1876560810, MediaNode12.class, -230081258);
    }
}
