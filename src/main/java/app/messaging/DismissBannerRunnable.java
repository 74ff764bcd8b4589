/*
 * Dismisses the current thread list banner when run. It looks for a promotion id, first on the
 * promotion holder's definition and then on the implementation's own definition. When it finds an
 * id, it logs the dismissal and clears that promotion through the controller. In every case it
 * then clears the banner.
 */
package app.messaging;

import com.facebook.messaging.quickpromotion.plugins.threadlist.threadlistbanner.ThreadListBannerImplementation;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class DismissBannerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ThreadListBannerImplementation$dismissBannerRunnable$1";
    public final ThreadListBannerImplementation bannerImplementation;

    public DismissBannerRunnable(ThreadListBannerImplementation threadListBannerImplementation) {
        this.bannerImplementation = threadListBannerImplementation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String promotionId;
        ThreadListBannerImplementation threadListBannerImplementation = this.bannerImplementation;
        BannerPromotionHolder bannerPromotionHolder = threadListBannerImplementation.promotionHolder;
        // The holder's id wins. A missing holder or a null id there falls through to the
        // definition field. A non-null holder must have a non-null definition, or reading its id
        // throws NullPointerException.
        if (bannerPromotionHolder == null || (promotionId = bannerPromotionHolder.definition._promotionId) == null) {
            QuickPromotionDefinition quickPromotionDefinition = threadListBannerImplementation.definition;
            if (quickPromotionDefinition != null) {
                promotionId = quickPromotionDefinition._promotionId;
                if (promotionId != null) {
                    ThreadListBannerImplementation.getController(threadListBannerImplementation).logDismiss(promotionId, LazyMode.DEFAULT);
                    ThreadListBannerImplementation.getController(threadListBannerImplementation).clearPromotion(promotionId);
                }
            }
        } else {
            ThreadListBannerImplementation.getController(threadListBannerImplementation).logDismiss(promotionId, LazyMode.DEFAULT);
            ThreadListBannerImplementation.getController(threadListBannerImplementation).clearPromotion(promotionId);
        }
        // Runs whether or not an id was found, so the banner is cleared even when no dismissal was
        // logged.
        ThreadListBannerImplementation.clearBanner(threadListBannerImplementation);
    }
}
