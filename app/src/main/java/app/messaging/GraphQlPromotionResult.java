/*
 * The result of a GraphQL promotion (interstitial) query, as a feed node exposes it; the tree
 * nodes that stand for it implement it.
 */
package app.messaging;

public interface GraphQlPromotionResult {
}
