/*
 * Edge holding a nullable FeedbackNode and a list of FeedbackLink ids. Both use the cached
 * accessors, which take a field key and a second key alongside the class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedbackEdge extends GraphQlTree implements FeedbackEdgeModel {
    public FeedbackEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public FeedbackNodeModel getFeedbackNode() {
        return (FeedbackNodeModel) this.getCachedNullableTree(845752996, FeedbackNode.class, 1862875131);
    }
    
    @Override
    public ImmutableList getFeedbackLinks() {
        // Unlike getTreeList elsewhere, this list accessor also takes a second key.
        return this.getCachedTreeList(422758414, FeedbackLink.class, -2041390147);
    }
}
