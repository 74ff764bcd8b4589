/*
 * Entry in ElementListNode's holders; returns its ElementNode2 through getTreeHolder.
 */
package app.messaging;

public final class ElementHolderNode extends GraphQlTree implements NodeHolderE {
    public ElementHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public AmountApi getElement() {
        return (AmountApi) getTreeHolder(ElementNode2.class, 1795768138);
    }
}
