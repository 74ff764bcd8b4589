/*
 * Immutable wrapper that holds one BannerImplementationHolder, set once at construction.
 */
package app.messaging;

public final class BannerHolderWrapper {
    public final BannerImplementationHolder holder;

    public BannerHolderWrapper(BannerImplementationHolder bannerImplementationHolder) {
        this.holder = bannerImplementationHolder;
    }
}
