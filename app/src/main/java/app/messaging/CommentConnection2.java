/*
 * getSorts returns the node list typed as CommentNode, so each sort item yields its start date
 * model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CommentConnection2 extends GraphQLTreeNode implements SortListProvider {
    public CommentConnection2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSorts() {
        return getNodeTreeList(1435991804, CommentNode.class);
    }
}
