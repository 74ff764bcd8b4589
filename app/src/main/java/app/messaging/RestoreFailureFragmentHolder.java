package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsGdriveRestoreFailureFragment;

/**
 * Keeps the EncryptedBackupsGdriveRestoreFailureFragment passed in as a final field, so every
 * reader of this holder gets that same fragment instance.
 */
public final class RestoreFailureFragmentHolder {
    public final EncryptedBackupsGdriveRestoreFailureFragment fragment;

    public RestoreFailureFragmentHolder(EncryptedBackupsGdriveRestoreFailureFragment encryptedBackupsGdriveRestoreFailureFragment) {
        this.fragment = encryptedBackupsGdriveRestoreFailureFragment;
    }
}
