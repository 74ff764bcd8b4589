/*
 * Holds one nullable CheckoutTree child, returned as CardCollectionApi through
 * getCachedNullableTree.
 */
package app.messaging;

public final class CheckoutWrapper extends GraphQlTree implements ModeHolderA {
    public CheckoutWrapper(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public CardCollectionApi getModeA() {
        return (CardCollectionApi) getCachedNullableTree(-974706005, CheckoutTree.class, 1715286727);
    }
}
