/*
 * GraphQlNodeMarker node that exposes one GraphQlPromotionResult.
 */
package app.messaging;

public interface FeedNode2 extends GraphQlNodeMarker {
   GraphQlPromotionResult getPromotion();
}
