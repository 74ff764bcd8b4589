/*
 * Wraps one QR code request fragment in a final field assigned once by the constructor; null is
 * stored unchecked.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.networkverification.fragment.NetworkVerificationAskQRCodeFragment;

/**
 * Holds a {@link NetworkVerificationAskQRCodeFragment}.
 */
public final class AskQrCodeHolder {

    public final NetworkVerificationAskQRCodeFragment fragment;

    public AskQrCodeHolder(NetworkVerificationAskQRCodeFragment fragment) {
        this.fragment = fragment;
    }
}
