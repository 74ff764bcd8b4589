/*
 * Lists media as an ImmutableList of MediaWrapper8 edges; StoriesNode holds this list under its
 * story-list key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaList4 extends GraphQLTreeNode implements ReactionEdgeList {
    public MediaList4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getMediaNodes() {
        return getTreeList(-2031073947, MediaWrapper8.class);
    }
}
