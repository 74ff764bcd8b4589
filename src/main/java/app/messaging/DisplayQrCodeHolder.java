/*
 * Wraps one QR code display fragment in a final field that the constructor sets once; null is
 * stored unchecked.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.networkverification.qrcode.displayqrcode.ui.NetworkVerificationDisplayQrCodeFragment;

/**
 * Holds a {@link NetworkVerificationDisplayQrCodeFragment}.
 */
public final class DisplayQrCodeHolder {

    public final NetworkVerificationDisplayQrCodeFragment fragment;

    public DisplayQrCodeHolder(NetworkVerificationDisplayQrCodeFragment fragment) {
        this.fragment = fragment;
    }
}
