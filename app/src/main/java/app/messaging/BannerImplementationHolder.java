/*
 * Immutable holder that keeps one ThreadListBannerImplementation in a final field, so it can be
 * passed around as a single object.
 */
package app.messaging;

import com.facebook.messaging.quickpromotion.plugins.threadlist.threadlistbanner.ThreadListBannerImplementation;

public final class BannerImplementationHolder {
    public final ThreadListBannerImplementation bannerImplementation;

    public BannerImplementationHolder(ThreadListBannerImplementation threadListBannerImplementation) {
        this.bannerImplementation = threadListBannerImplementation;
    }
}
