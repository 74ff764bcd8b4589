/*
 * Reads one child as a BizDefinitionNode through getCachedNullableTree, giving callers access to
 * its enabled flag and flow-group string.
 */
package app.messaging;

public final class BizDefinitionHolderNode extends GraphQlTree implements BizDefinitionHolderType {
    public BizDefinitionHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BizDefinitionType getBizDefinition() {
        return (BizDefinitionType) getCachedNullableTree(976316824, BizDefinitionNode.class, 1626059508);
    }
}
