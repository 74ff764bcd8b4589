/*
 * A view that MetaAiStopGenerationMutation, MarketplaceBannerSellerUnfollowMutation,
 * MarketplaceBannerSellerFollowMutation, AiMediaRegenerateStream implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

public interface StreamQueryProvider {
    MetadataRequest getQuery();

    RequestHandle getStream();
}
