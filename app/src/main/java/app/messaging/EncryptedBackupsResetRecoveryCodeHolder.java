/*
 * Keeps one EncryptedBackupsResetYourRecoveryCodeFragment in a final field; the constructor stores
 * the reference it receives unchecked, null included, and it stays fixed afterward.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsResetYourRecoveryCodeFragment;

public final class EncryptedBackupsResetRecoveryCodeHolder {

    public final EncryptedBackupsResetYourRecoveryCodeFragment fragment;

    public EncryptedBackupsResetRecoveryCodeHolder(EncryptedBackupsResetYourRecoveryCodeFragment encryptedBackupsResetYourRecoveryCodeFragment) {
        this.fragment = encryptedBackupsResetYourRecoveryCodeFragment;
    }
}
