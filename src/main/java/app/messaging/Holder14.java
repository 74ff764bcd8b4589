/*
 * Holder for an offer list, exposing it as a TileList2 subtree through the cached nullable tree
 * lookup.
 */
package app.messaging;

public final class Holder14 extends GraphQlTree implements OfferListHolderData {
    public Holder14(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final OfferListData getTileList() {
        return (OfferListData) getCachedNullableTree(-1057854959, TileList2.class, 639066925);
    }
}
