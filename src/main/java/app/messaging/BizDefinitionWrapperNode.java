/*
 * Adds a level above BizDefinitionHolderNode: the child read here leads to the holder, then to the
 * BizDefinitionNode with its flag.
 */
package app.messaging;

public final class BizDefinitionWrapperNode extends GraphQlTree implements BizDefinitionWrapperType {
    public BizDefinitionWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BizDefinitionHolderType getBizDefinitionHolder() {
        return (BizDefinitionHolderType) getCachedNullableTree(151827214, BizDefinitionHolderNode.class, 1528315296);
    }
}
