/*
 * Refresh item of EdgeListNode2, holding one SimpleIdNode obtained through readRequiredTree.
 */
package app.messaging;

public final class SimpleIdWrapper extends GraphQLTreeNode implements IdProviderHolder {
    public SimpleIdWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdProvider3 getIdProviderHolder() {
        return (IdProvider3) readRequiredTree(SimpleIdNode.class, 2002595020);
    }
}
