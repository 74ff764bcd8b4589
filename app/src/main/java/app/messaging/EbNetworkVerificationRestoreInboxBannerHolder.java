/*
 * Keeps one EbNetworkVerificationRestoreInboxBanner in the final field banner; the constructor
 * stores the given reference as is, null included, and it cannot change afterward.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.plugins.nvrestoreinboxbanner.EbNetworkVerificationRestoreInboxBanner;

public final class EbNetworkVerificationRestoreInboxBannerHolder {

    public final EbNetworkVerificationRestoreInboxBanner banner;

    public EbNetworkVerificationRestoreInboxBannerHolder(EbNetworkVerificationRestoreInboxBanner ebNetworkVerificationRestoreInboxBanner) {
        this.banner = ebNetworkVerificationRestoreInboxBanner;
    }
}
