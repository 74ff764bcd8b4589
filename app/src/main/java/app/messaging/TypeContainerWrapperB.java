/*
 * Twin of TypeContainerWrapper with its own wrapper number, building TypeNodeWrapperB and
 * returning it as TypeNodeHolderB.
 */
package app.messaging;

public final class TypeContainerWrapperB extends TreeWithGraphQL implements TypeContainerHolderB {
    public TypeContainerWrapperB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.TypeContainerHolderB
    public final TypeNodeHolderB getTypeContainerB() {
        return (TypeNodeHolderB) getCachedWrapperTree(TypeNodeWrapperB.class, 1809840633);
    }
}
