/*
 * Read-only view of an entrypoint node: its id is a nullable cached string and its children are
 * read from the tree as a list of item models.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntrypointNodeModel extends GraphQLTreeNode implements EntrypointNode {
    public EntrypointNodeModel(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getNodeId() {
        return getCachedNullableString(1387745006);
    }

    @Override
    public ImmutableList getChildren() {
        return getCachedTreeList(1043378351, EntrypointNodeItemModel.class, -1871685844);
    }
}
