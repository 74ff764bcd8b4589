/*
 * Keeps a final reference to one EncryptedBackupsHsmPinTryAgainFragment, passed in by the caller;
 * the field is set once and read through fragment afterwards.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinTryAgainFragment;

public final class HsmPinTryAgainFragmentHolder {
    public final EncryptedBackupsHsmPinTryAgainFragment fragment;

    public HsmPinTryAgainFragmentHolder(EncryptedBackupsHsmPinTryAgainFragment encryptedBackupsHsmPinTryAgainFragment) {
        this.fragment = encryptedBackupsHsmPinTryAgainFragment;
    }

}
