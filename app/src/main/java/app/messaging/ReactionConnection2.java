/*
 * getAttachments returns the node list typed as ReactionNode4, so each attachment item yields its
 * date model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReactionConnection2 extends GraphQLTreeNode implements AttachmentListProvider {
    public ReactionConnection2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getAttachments() {
        return getNodeTreeList(457319684, ReactionNode4.class);
    }
}
