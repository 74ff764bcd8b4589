/*
 * Runs the failure continuation of a contact import against the fragment: if the fragment is still
 * added, it clears the importing flag and ends the flow through finishImport.
 */
package app.messaging;

public final class PymkContactImportFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PymkPostContactImportFragment$onFragmentCreate$1$onFailure$1";
    public final PymkContactImportFragment fragment;

    public PymkContactImportFailureRunnable(PymkContactImportFragment pymkContactImportFragment) {
        this.fragment = pymkContactImportFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PymkContactImportFragment pymkContactImportFragment = this.fragment;
        // When the fragment is no longer added nothing runs, so a late callback cannot touch its
        // state or finish its flow.
        if (pymkContactImportFragment.isAdded()) {
            pymkContactImportFragment.importing = false;
            PymkContactImportFragment.finishImport(pymkContactImportFragment);
        }
    }
}
