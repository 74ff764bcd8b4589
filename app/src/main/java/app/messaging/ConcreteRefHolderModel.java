/*
 * Returns the wrapped ConcreteRefModel through getCachedItemTree, called with only a class and one
 * integer instead of the usual key, class and integer triple.
 */
package app.messaging;

public final class ConcreteRefHolderModel extends GraphQlTree implements ConcreteRefWrapper {
    public ConcreteRefHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ConcreteRefProvider getRefWrapper() {
        return (ConcreteRefProvider) getCachedItemTree(ConcreteRefModel.class, 792689627);
    }

}
