/*
 * Keeps one EncryptedBackupsOtherStepsToRestoreFragment in a final field; the constructor stores
 * the given reference unchecked, null included, and nothing later reassigns it.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsOtherStepsToRestoreFragment;

public final class EncryptedBackupsOtherStepsHolder {

    public final EncryptedBackupsOtherStepsToRestoreFragment fragment;

    public EncryptedBackupsOtherStepsHolder(EncryptedBackupsOtherStepsToRestoreFragment encryptedBackupsOtherStepsToRestoreFragment) {
        this.fragment = encryptedBackupsOtherStepsToRestoreFragment;
    }
}
