/*
 * Offer list whose tiles come back as an ImmutableList of Tile trees from getCachedTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TileList2 extends GraphQlTree implements OfferListData {
    public TileList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ImmutableList getTiles() {
        return getCachedTreeList(1941805863, Tile.class, 228310074);
    }
}
