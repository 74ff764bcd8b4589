/*
 * Immutable wrapper around a storage management upsell banner, kept as the reference given to the
 * constructor.
 */
package app.messaging;

import com.facebook.messaging.storagemanagement.upsells.plugins.upsellbanner.impl.StorageManagementUpsellBanner;

public final class UpsellBannerHolder {
    public final StorageManagementUpsellBanner banner;

    public UpsellBannerHolder(StorageManagementUpsellBanner banner) {
        this.banner = banner;
    }
}
