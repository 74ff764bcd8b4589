/*
 * The interface that PromoNode2 implements under the name Promo, which the first commit also gives
 * to a class (Promo.java); it stands here under its own name.
 */
package app.messaging;

public interface Promo3 {
    GameSupport getPromoSupport();
    ModelRootView getPromoAction();
    boolean isPromoActive();
}
