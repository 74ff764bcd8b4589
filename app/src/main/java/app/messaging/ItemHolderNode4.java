/*
 * Wraps one item, produced by reinterpreting the child under a fixed key as a ProductNode2.
 */
package app.messaging;

public final class ItemHolderNode4 extends GraphQlTree implements ItemHolderFields {

    public ItemHolderNode4(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ProductFields getItem() {
        return (ProductFields) getCachedReinterpret(-164735983, ProductNode2.class, 882067735);
    }
}
