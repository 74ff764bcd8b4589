/*
 * Gates a promotion purely on the user session. The trigger and contextual filter are ignored, and
 * the answer comes from the SessionGate3 instance the service locator returns.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class UserSessionGateFilter extends BaseFilter {
    public UserSessionGateFilter() {}

    @Override
    public boolean isEligibleForTrigger(FbUserSession fbUserSession, InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        // The session must be non-null; it is the only input the result depends on, and it is
        // passed to isEnabled with false as the second argument.
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        return ((SessionGate3) ServiceLocator5.getInstance(114818)).isEnabled(fbUserSession, false);
    }

    public UserSessionGateFilter(int i) {}
}
