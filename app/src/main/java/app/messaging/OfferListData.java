/*
 * A node with: offers and tiles.
 * Its nodes read getOffers/getTiles under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OfferListData extends GraphQlNodeMarker {
    default ImmutableList getOffers() {
        return getTiles();
    }

    default ImmutableList getTiles() {
        return getOffers();
    }
}
