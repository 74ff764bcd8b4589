/*
 * getReplies returns the edge list with items typed as LabelWrapper6, read with getEdgeTreeList
 * and one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReplyNode extends GraphQLTreeNode implements ReplyProvider {
    public ReplyNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getReplies() {
        return getEdgeTreeList(-1768110360, LabelWrapper6.class);
    }
}
