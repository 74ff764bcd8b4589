/*
 * Returns post summaries as an ImmutableList of PostSummaryWrapper edges, each unwrapped through
 * getSummaryNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PostSummaryList extends GraphQLTreeNode implements CommentEdgeList {
    public PostSummaryList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSummaries() {
        return getTreeList(-337219933, PostSummaryWrapper.class);
    }
}
