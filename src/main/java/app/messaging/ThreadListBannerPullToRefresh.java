/*
 * On pull-to-refresh, marks a point on the displayed promotion's flow when that flow is ongoing,
 * then replaces the banner's promotion callback. With no promotion ID available, the callback is
 * still replaced but no point is marked.
 */
package app.messaging;

import com.facebook.messaging.quickpromotion.plugins.threadlist.threadlistbanner.ThreadListBannerImplementation;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class ThreadListBannerPullToRefresh implements BannerRefreshListener {
    /**
     * The banner whose promotion fields are read and whose callback handle is replaced on each
     * refresh.
     */
    public final ThreadListBannerImplementation implementation;

    public ThreadListBannerPullToRefresh(ThreadListBannerImplementation threadListBannerImplementation) {
        this.implementation = threadListBannerImplementation;
    }

    @Override
    public void onRefresh() {
        ThreadListBannerImplementation threadListBannerImplementation = this.implementation;
        String str;
        BannerPromotionHolder bannerPromotionHolder = threadListBannerImplementation.promotionHolder;
        // The ID comes from the holder's promotion first and then from the banner's own promotion.
        // A holder with a null promotion would throw here.
        if (bannerPromotionHolder == null || (str = bannerPromotionHolder.promotion._promotionId) == null) {
            QuickPromotionDefinition promotion = threadListBannerImplementation.promotion;
            if (promotion == null || (str = promotion._promotionId) == null) {
                // Neither source has an ID, so there is no flow to mark; only the callback is
                // recreated.
                threadListBannerImplementation.callbackHandle = ThreadListBannerImplementation.createPromotionCallback(threadListBannerImplementation.context, ThreadEventSource.PULL_TO_REFRESH_SOURCE, threadListBannerImplementation);
                return;
            }
        }
        MessagingHelper bannerHelper = ThreadListBannerImplementation.getBannerHelper(threadListBannerImplementation);
        // The flow ID is computed from the promotion ID, so the point lands on that promotion's
        // flow.
        long access$computeFlowId = MessagingHelper.computeFlowId(bannerHelper, str);
        // The point is marked only on an ongoing flow; the logger is resolved separately for the
        // check and for the mark.
        if (((UserFlowLogger) LazyProvider4.resolve(bannerHelper.context)).isOngoingFlow(access$computeFlowId)) {
            ((UserFlowLogger) LazyProvider4.resolve(bannerHelper.context)).flowMarkPoint(access$computeFlowId, "pull_to_refresh");
        }
        // Both paths end by overwriting the callback handle, dropping the reference to the
        // previous one.
        threadListBannerImplementation.callbackHandle = ThreadListBannerImplementation.createPromotionCallback(threadListBannerImplementation.context, ThreadEventSource.PULL_TO_REFRESH_SOURCE, threadListBannerImplementation);
    }
}
