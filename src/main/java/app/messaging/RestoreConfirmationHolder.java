/*
 * Wraps one restore success confirmation fragment in a final field assigned once by the
 * constructor; the constructor does not reject null.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.networkverification.qrcode.scanqrcode.confirmation.NetworkVerificationRestoreSuccessConfirmationFragment;

/**
 * Holds a {@link NetworkVerificationRestoreSuccessConfirmationFragment}.
 */
public final class RestoreConfirmationHolder {

    public final NetworkVerificationRestoreSuccessConfirmationFragment fragment;

    public RestoreConfirmationHolder(NetworkVerificationRestoreSuccessConfirmationFragment fragment) {
        this.fragment = fragment;
    }
}
