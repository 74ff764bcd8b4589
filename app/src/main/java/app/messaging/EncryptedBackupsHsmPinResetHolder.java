/*
 * Keeps one EncryptedBackupsHsmPinResetYourPinFragment in a final field; the constructor stores
 * the given reference unchecked, null included, and it never changes.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinResetYourPinFragment;

public final class EncryptedBackupsHsmPinResetHolder {

    public final EncryptedBackupsHsmPinResetYourPinFragment fragment;

    public EncryptedBackupsHsmPinResetHolder(EncryptedBackupsHsmPinResetYourPinFragment encryptedBackupsHsmPinResetYourPinFragment) {
        this.fragment = encryptedBackupsHsmPinResetYourPinFragment;
    }
}
