/*
 * A shared singleton callback for a failed marketplace item request. It reports the throwable
 * through Preconditions2, then logs it at error level under the banner observer tag.
 */
package app.messaging;

public final class MarketplaceItemFailureHandler implements ResponseCallback {
   public static final MarketplaceItemFailureHandler INSTANCE = new MarketplaceItemFailureHandler();

   @Override
   public final void onFailure(Throwable throwable) {
      Preconditions2.reportFailure(throwable);
      Logger4.error("MarketplaceBannerObserver", "item onFailure: ", throwable);
   }
}
