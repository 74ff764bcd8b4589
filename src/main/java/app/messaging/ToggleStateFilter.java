/*
 * Matches when the known toggle state equals the filter's boolean, where true means On. Otherwise
 * it falls back to the base session check.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ToggleStateFilter extends BaseFilter {
   public ToggleStateFilter() {
   }

   @Override
   public final boolean isEligibleForTrigger(
      FbUserSession fbUserSession,
      InterstitialTrigger interstitialTrigger,
      QuickPromotionDefinition$ContextualFilter filter,
      QuickPromotionDefinition promotion
   ) {
      boolean matches = BooleanUtils2.matchesBaseSession(fbUserSession, filter);
      OnboardingState state = (OnboardingState)ServiceLocator4.get(fbUserSession, 147623);
      OnboardingState.init(state);
      LiveData toggleState = state.toggleState;
      // Unknown goes straight to the base result. For example, with value "false", an On state
      // gives the base result, while a known state other than On returns true.
      if (toggleState.getValue() != ToggleValue.Unknown
         && CollectionFactory.valuesMatch(toggleState.getValue(), ToggleValue.On) == Boolean.parseBoolean(filter._value)) {
         return true;
      } else {
         return matches;
      }
   }

   // The argument is ignored.
   public ToggleStateFilter(int i) {
   }
}
