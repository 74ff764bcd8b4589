/*
 * Wraps one EncryptedBackupsCreatePinInboxBanner, given at construction, in a final public field.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.plugins.createpinbanner.EncryptedBackupsCreatePinInboxBanner;

public final class CreatePinBannerHolder {
    public final EncryptedBackupsCreatePinInboxBanner banner;

    public CreatePinBannerHolder(EncryptedBackupsCreatePinInboxBanner banner) {
        this.banner = banner;
    }
}
