/*
 * Shows a quick promotion banner when run, but only if the controller has not been dismissed and
 * its helper cache holds no value. It refreshes the host's manager, clears pending work, shows the
 * banner through the view holder with the stored trigger and definition, and updates visibility.
 * The anchor view's visibility before and after these steps decides whether the holder's
 * transition is played.
 */
package app.messaging;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

/**
 * Shows the quick promotion banner once the delay has passed, unless the controller was dismissed
 * or another banner is already set.
 */
public final class BannerQuickPromotionTask implements Runnable {
    public final BannerNotificationController controller;
    public final InterstitialTrigger trigger;
    public final QuickPromotionDefinition definition;
    public static final String __redex_internal_original_name = "ThreadViewMessagesFragmentBannerNotificationController$showQuickPromotionBannerAfterDelay$1";

    public BannerQuickPromotionTask(InterstitialTrigger triggerData, BannerNotificationController bannerController, QuickPromotionDefinition promotion) {
        this.controller = bannerController;
        this.trigger = triggerData;
        this.definition = promotion;
    }

    @Override
    public final void run() {
        BannerNotificationController bannerController = this.controller;
        // Both checks gate the whole body. A dismissed controller or a cached value means run does
        // nothing.
        if (!bannerController.dismissed && BannerNotificationController.getHelper(bannerController).cache.getValue() == null) {
            InterstitialTrigger triggerData = this.trigger;
            QuickPromotionDefinition promotion = this.definition;
            ServiceLocator7.getManager(bannerController.host).refresh();
            final View root = BannerNotificationController.getHolder(bannerController).anchorView;
            // Sampled before show and updateVisibility run, so it reflects the state before this
            // banner appeared. Here 0 is View.VISIBLE, and a null anchor counts as not visible.
            boolean isVisible = root != null && root.getVisibility() == 0;
            BannerNotificationController.clearPending(bannerController);
            BannerNotificationController.getHolder(bannerController).show(MultiClickListener2.create(bannerController, 57), bannerController.session, triggerData, promotion, "3545");
            BannerNotificationController.getHolder(bannerController).updateVisibility();
            // The holder and anchor are read again after the show instead of reusing the earlier
            // reference.
            BannerViewHolder holder = BannerNotificationController.getHolder(bannerController);
            View anchorView = BannerNotificationController.getHolder(bannerController).anchorView;
            // Plays the transition only when the banner has just become visible.
            if (anchorView != null && anchorView.getVisibility() == 0 && !isVisible) {
                BannerTransition transition = holder.transition;
                if (transition == null) {
                    // A visible anchor with no transition object is treated as an error and throws
                    // instead of skipping the animation.
                    throw CommonHelpers.createNullException();
                }
                BannerTransition.play(transition, null, null);
            }
        }
    }
}
