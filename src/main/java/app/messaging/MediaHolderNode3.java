/*
 * Outermost step to MediaRootNode2, fetched with getTreeField and returned as CheckoutInfoApi.
 */
package app.messaging;

public final class MediaHolderNode3 extends GraphQlTree implements FilterHolderB {
    public MediaHolderNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CheckoutInfoApi getCheckoutInfo() {
        return (CheckoutInfoApi) getTreeField(MediaRootNode2.class, -1878712093);
    }
}
