/*
 * Refreshes the banner by calling the static HandlerHolder8.updateBanner with the held host each
 * time it runs.
 */
package app.messaging;

public final class ZeroRatingBannerUpdateRunnable implements Runnable {
    public final HandlerHolder8 bannerHost;

    public ZeroRatingBannerUpdateRunnable(HandlerHolder8 handlerHolder8) {
        this.bannerHost = handlerHolder8;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HandlerHolder8.updateBanner(this.bannerHost);
    }
}
