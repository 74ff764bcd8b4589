/*
 * Holds one EbSetupRecoveryCodeFragment in a final field, set once by the constructor and fixed
 * for this holder's lifetime.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.nux.fragment.EbSetupRecoveryCodeFragment;

public final class SetupRecoveryCodeFragmentHolder {
    public final EbSetupRecoveryCodeFragment fragment;

    public SetupRecoveryCodeFragmentHolder(EbSetupRecoveryCodeFragment ebSetupRecoveryCodeFragment) {
        this.fragment = ebSetupRecoveryCodeFragment;
    }

}
