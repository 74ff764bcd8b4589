/*
 * Keeps one EbNetworkVerificationRestoreFragment in a final field; the constructor stores the
 * given reference unchecked, null included, and it cannot be reassigned.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EbNetworkVerificationRestoreFragment;

public final class EbNetworkVerificationRestoreHolder {

    public final EbNetworkVerificationRestoreFragment fragment;

    public EbNetworkVerificationRestoreHolder(EbNetworkVerificationRestoreFragment ebNetworkVerificationRestoreFragment) {
        this.fragment = ebNetworkVerificationRestoreFragment;
    }
}
