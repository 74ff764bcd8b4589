/*
 * Media info reinterpreted from a MediaNode12: two independent lists, images built as ThumbUrlNode
 * and videos as PreviewUrlNode, each read by getCachedTreeList with its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaInfoNode extends GraphQLTreeNode implements ItemPairProvider2 {
    public MediaInfoNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getImages() {
        return getCachedTreeList(-1114727767, ThumbUrlNode.class, -900516990);
    }

    @Override
    public ImmutableList getVideos() {
        return getCachedTreeList(257123661, PreviewUrlNode.class, -82251962);
    }
}
