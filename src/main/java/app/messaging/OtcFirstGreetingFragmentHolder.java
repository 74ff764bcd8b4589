/*
 * Holds one EncryptedBackupsOtcFirstGreetingFragment in a final field, assigned by the
 * constructor; only the reference is kept, so readers see the caller's own fragment.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsOtcFirstGreetingFragment;

public final class OtcFirstGreetingFragmentHolder {
    public final EncryptedBackupsOtcFirstGreetingFragment fragment;

    public OtcFirstGreetingFragmentHolder(EncryptedBackupsOtcFirstGreetingFragment encryptedBackupsOtcFirstGreetingFragment) {
        this.fragment = encryptedBackupsOtcFirstGreetingFragment;
    }

}
