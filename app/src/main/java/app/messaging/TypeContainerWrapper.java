/*
 * Top of the first type chain, building TypeNodeWrapper through the wrapper-tree getter and
 * returning it as TypeNodeHolder.
 */
package app.messaging;

public final class TypeContainerWrapper extends TreeWithGraphQL implements TypeContainerHolder {
    public TypeContainerWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.TypeContainerHolder
    public final TypeNodeHolder getTypeContainer() {
        return (TypeNodeHolder) getCachedWrapperTree(TypeNodeWrapper.class, 1602009390);
    }
}
