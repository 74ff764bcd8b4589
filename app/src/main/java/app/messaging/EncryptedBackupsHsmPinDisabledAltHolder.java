/*
 * Mirrors EncryptedBackupsHsmPinDisabledHolder with one EncryptedBackupsHsmPinDisabledFragment in
 * a final field, but as a separate type the two holders are not interchangeable.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinDisabledFragment;

public final class EncryptedBackupsHsmPinDisabledAltHolder {

    public final EncryptedBackupsHsmPinDisabledFragment fragment;

    public EncryptedBackupsHsmPinDisabledAltHolder(EncryptedBackupsHsmPinDisabledFragment encryptedBackupsHsmPinDisabledFragment) {
        this.fragment = encryptedBackupsHsmPinDisabledFragment;
    }
}
