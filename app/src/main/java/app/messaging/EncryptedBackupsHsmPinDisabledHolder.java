/*
 * Keeps one EncryptedBackupsHsmPinDisabledFragment in a final field; its structure matches
 * EncryptedBackupsHsmPinDisabledAltHolder, but the two are distinct types and not interchangeable.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinDisabledFragment;

public final class EncryptedBackupsHsmPinDisabledHolder {

    public final EncryptedBackupsHsmPinDisabledFragment fragment;

    public EncryptedBackupsHsmPinDisabledHolder(EncryptedBackupsHsmPinDisabledFragment encryptedBackupsHsmPinDisabledFragment) {
        this.fragment = encryptedBackupsHsmPinDisabledFragment;
    }
}
