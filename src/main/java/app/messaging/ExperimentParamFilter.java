/*
 * Starts from the base session check and also matches when a sound player reports playing. In that
 * case the thread cache must lack either the thread or its detail for the filter's integer value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ExperimentParamFilter extends BaseFilter {
   public ExperimentParamFilter() {
   }

   @Override
   public final boolean isEligibleForTrigger(
      FbUserSession fbUserSession,
      InterstitialTrigger interstitialTrigger,
      QuickPromotionDefinition$ContextualFilter filter,
      QuickPromotionDefinition promotion
   ) {
      // This base result is returned unchanged unless the check below sets it to true; nothing
      // here turns it to false.
      boolean matches = BooleanUtils2.matchesBaseSession(fbUserSession, filter);
      SoundPlayer soundPlayer = (SoundPlayer)ServiceLocator6.get(ServiceLocatorKeys.currentScope(), 82287);
      ServiceLocator7 threadCacheProvider = ServiceLocator8.lazyProvider(AppContextProvider.get(), 16601);
      // A non-numeric filter value throws NumberFormatException before the playing check runs.
      int value = Integer.parseInt(filter._value);
      if (soundPlayer.isPlaying()) {
         Provider4 provider = threadCacheProvider.provider;
         // Either missing lookup is enough, so a thread present without its detail still sets
         // matches.
         if (!((ThreadCache)provider.get()).hasThread(fbUserSession, value)
            || !((ThreadCache)provider.get()).hasThreadDetail(fbUserSession, value)) {
            matches = true;
         }
      }

      return matches;
   }

   // The argument is ignored.
   public ExperimentParamFilter(int i) {
   }
}
