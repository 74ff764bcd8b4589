/*
 * The interface that PromoNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PromoSource {
    BadgeList5 getPromoItems();
    boolean isPromoted();
}
