/*
 * Pairs an edge list of PostEdgeWrapper items, each leading to a PostNode, with page info read by
 * getPageInfoTree as an AuthorNode carrying name and verification.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AuthorConnection extends GraphQLTreeNode implements GridArchive {
    public AuthorConnection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getAuthorEdges() {
        return getEdgeTreeList(227508240, PostEdgeWrapper.class);
    }

    @Override
    public GridPageInfo getAuthorInfo() {
        return (GridPageInfo) getPageInfoTree(AuthorNode.class, 1300218793);
    }
}
