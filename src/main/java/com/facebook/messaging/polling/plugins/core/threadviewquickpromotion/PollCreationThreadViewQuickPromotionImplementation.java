/*
 * Holds the data source and logger for a poll-creation promotion in the thread view, plus a thread
 * key assigned later.
 */
package com.facebook.messaging.polling.plugins.core.threadviewquickpromotion;

import app.messaging.BannerActionHandler;
import app.messaging.Preconditions2;
import app.messaging.ThreadViewDependencies2;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class PollCreationThreadViewQuickPromotionImplementation {
    public final ThreadViewDependencies2 promotionDataSource;
    public final BannerActionHandler promotionLogger;
    public ThreadKey threadKey;

    public PollCreationThreadViewQuickPromotionImplementation(
            ThreadViewDependencies2 threadViewDependencies,
            BannerActionHandler bannerActionHandler) {
        // Both dependencies are checked before either field is stored, the second argument giving
        // the parameter position; threadKey stays null until a caller assigns it.
        Preconditions2.checkParameterNotNull(threadViewDependencies, 0);
        Preconditions2.checkParameterNotNull(bannerActionHandler, 1);
        this.promotionDataSource = threadViewDependencies;
        this.promotionLogger = bannerActionHandler;
    }
}
