/*
 * Exposes a nullable tree value field, built by the inherited helper with TreeValueModel as its
 * model class.
 */
package app.messaging;

public final class TreeNodeWrapper extends GraphQLTreeNode implements ElementNode3 {
    @Override // app.messaging.ElementNode
    public final TreeValue getTreeValue() {
        return (TreeValue) getCachedNullableTree(95065661, TreeValueModel.class, 1987362959);
    }

    public TreeNodeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
