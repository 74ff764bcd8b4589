/*
 * Notifies the settings row that its fetch has finished by calling onFetched on the row's
 * fetchCallback.
 */
package app.messaging;

import com.facebook.messaging.dma.plugins.dmafacebookconsent.impl.DmaFacebookConsentPrivacyControlSettingsRow;

public final class DmaConsentFetchRunnable implements Runnable {
    public final DmaFacebookConsentPrivacyControlSettingsRow row;

    public DmaConsentFetchRunnable(DmaFacebookConsentPrivacyControlSettingsRow dmaFacebookConsentPrivacyControlSettingsRow) {
        this.row = dmaFacebookConsentPrivacyControlSettingsRow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The field is read when run executes, so the callback the row holds at that moment is the
        // one called.
        this.row.fetchCallback.onFetched();
    }
}
