/*
 * Keeps a final reference to one EbRestoreRecoveryCodeFragment, supplied at construction; only the
 * reference is stored, so callers reach the caller's own fragment.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EbRestoreRecoveryCodeFragment;

public final class RestoreRecoveryCodeFragmentHolderOne {
    public final EbRestoreRecoveryCodeFragment fragment;

    public RestoreRecoveryCodeFragmentHolderOne(EbRestoreRecoveryCodeFragment ebRestoreRecoveryCodeFragment) {
        this.fragment = ebRestoreRecoveryCodeFragment;
    }

}
