/*
 * Lazily builds the seller follow mutation request and returns it from both getQuery and
 * getStream, so the two interface methods share one GraphQlRequest once it exists. The first call
 * creates a MutationBuilder over the paramSet made when the object is constructed and stores the
 * request in cachedMutation; later calls log at debug level and return the cached object.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MarketplaceBannerSellerFollowMutation implements StreamQueryProvider {
   public GraphQlRequest cachedMutation;
   /**
    * Created at construction, before any request exists, and attached to the builder on the first
    * request.
    */
   public final GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();

   private GraphQlRequest getOrCreateRequest() {
      GraphQlRequest request2 = this.cachedMutation;
      if (request2 != null) {
         Logger4.debug("MarketplaceBannerSellerFollowMutationResponse", StringTable4.getStringByIndex(2));
         return request2;
      }
      MutationBuilder builder = new MutationBuilder(
              SellerFollowData.class,
              "MarketplaceBannerSellerFollowMutation",
              null,
              "input",
              "fbandroid",
              1184200519,
              0xC0,
              2603339753L,
              2603339753L,
              false,
              true);
      builder.setParams(paramSet);
      this.cachedMutation = new GraphQlRequest(builder);
      return cachedMutation;
   }

   @Override
   public MetadataRequest getQuery() {
      return getOrCreateRequest();
   }

   @Override
   public RequestHandle getStream() {
      return getOrCreateRequest();
   }
}
