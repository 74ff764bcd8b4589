/*
 * Holds one EbRestoreRecoveryCodeFragment in a final field that the constructor assigns once and
 * nothing can replace for the holder's lifetime.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EbRestoreRecoveryCodeFragment;

public final class RestoreRecoveryCodeFragmentHolderTwo {
    public final EbRestoreRecoveryCodeFragment fragment;

    public RestoreRecoveryCodeFragmentHolderTwo(EbRestoreRecoveryCodeFragment ebRestoreRecoveryCodeFragment) {
        this.fragment = ebRestoreRecoveryCodeFragment;
    }

}
