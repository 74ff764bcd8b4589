package app.messaging;

/**
 * Reports the composer's location interstitial to the given listener.
 */
public final class LocationInterstitialLogger implements ItemBinder2
{
   @Override
   public final void bindItem(IdListener listener)
   {
      Preconditions2.checkNotNull(listener);
      // Always reports LazyMode.INTERSTITIAL_ID with the fixed strings "composer" and
      // "location_interstitial".
      listener.onId(LazyMode.INTERSTITIAL_ID, "composer", "location_interstitial");
   }
}
