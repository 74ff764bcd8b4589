/*
 * A singleton failure callback for the marketplace message request. Like the item handler, it
 * reports the throwable, then logs it at error level with a "msg" prefix.
 */
package app.messaging;

public final class MarketplaceMessageFailureHandler implements ResponseCallback {
   public static final MarketplaceMessageFailureHandler INSTANCE = new MarketplaceMessageFailureHandler();

   @Override
   public final void onFailure(Throwable throwable) {
      Preconditions2.reportFailure(throwable);
      Logger4.error("MarketplaceBannerObserver", "msg onFailure: ", throwable);
   }
}
