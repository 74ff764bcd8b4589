/*
 * Mutable state for a quick promotion: a trigger context, a view model and a result, all null
 * until assigned.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.quickpromotion.model.MessengerQuickPromotionViewModel;

public final class QuickPromotionState {
    public InterstitialTriggerContext triggerContext;
    public MessengerQuickPromotionViewModel viewModel;
    public QuickPromotionResult service;

    public QuickPromotionState() {
    }

    /**
     * Ignores its argument and otherwise behaves like the no-argument constructor.
     */
    public QuickPromotionState(int i) {
    }
}
