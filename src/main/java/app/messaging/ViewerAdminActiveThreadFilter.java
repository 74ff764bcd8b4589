/*
 * Passes when the combined state "viewer is admin and thread is active" agrees with the boolean
 * configured on the contextual filter. Both context flags must be set for a match; the filter's
 * boolean decides whether a match or a non-match is wanted.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ViewerAdminActiveThreadFilter extends BaseFilter {
    public ViewerAdminActiveThreadFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkParameterNotNull(quickPromotionDefinition$ContextualFilter, 1);
        // Stays false without a trigger or context, so a filter configured as false passes in that
        // case.
        boolean matches = false;
        if (interstitialTrigger != null && interstitialTrigger.A01 != null) {
            InterstitialTriggerContext context = interstitialTrigger.A01;
            boolean isViewerAdmin = MessengerUtils.parseTriggerBoolean(context, "is_viewer_admin");
            boolean isThreadActive = MessengerUtils.parseTriggerBoolean(context, "thread_is_active");
            matches = isViewerAdmin && isThreadActive;
        }
        // Example: an admin in an inactive thread gives false, which passes only for a filter
        // value of false.
        if (matches == MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter)) {
            return true;
        }
        return false;
    }

    public ViewerAdminActiveThreadFilter(int i) {}
}
