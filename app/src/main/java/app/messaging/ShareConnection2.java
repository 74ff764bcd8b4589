/*
 * Pairs a node list of ShareNode items, each giving ActorNode4 data, with page info read by
 * getPageInfoTree as a ShareAuthorNode with name and verification.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ShareConnection2 extends GraphQLTreeNode implements ArchiveConnection {
    public ShareConnection2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getShares() {
        return getNodeTreeList(-1973868459, ShareNode.class);
    }

    @Override
    public ArchivePageInfo getShareAuthor() {
        return (ArchivePageInfo) getPageInfoTree(ShareAuthorNode.class, 1672109122);
    }
}
