/*
 * Middle step that returns the nested ElementListNode as ElementListNodeApi through
 * getCachedNullableTree.
 */
package app.messaging;

public final class ElementRootNode extends GraphQlTree implements FilterHolderC {
    public ElementRootNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ElementListNodeApi getElementList() {
        return (ElementListNodeApi) getCachedNullableTree(1531715286, ElementListNode.class, 1448084366);
    }
}
