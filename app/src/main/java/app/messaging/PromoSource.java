/*
 * A promotion (PromoHolder.getPromo, read as PromoNode): whether it is promoted, and its items.
 */
package app.messaging;

public interface PromoSource {
    boolean isPromoted();

    BadgeList5 getPromoItems();
}
