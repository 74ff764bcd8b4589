/*
 * Wraps one InfiniteBackupsStatusBanner, fixed at construction in a final field.
 */
package app.messaging;

public final class BannerData3 {
    public final InfiniteBackupsStatusBanner provider;

    public BannerData3(InfiniteBackupsStatusBanner provider) {
        this.provider = provider;
    }
}
