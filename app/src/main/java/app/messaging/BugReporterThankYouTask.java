/*
 * Runnable that dismisses a BaseFragment3 held through a SoftReference, but only while the
 * BugReporterM4aThankYouFragment it also captures is still in a state where dismissing is allowed.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.bugreporter.m4a.thankyou.BugReporterM4aThankYouFragment;

import java.lang.ref.SoftReference;

public final class BugReporterThankYouTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "BugReporterM4aThankYouFragment$onStart$1";

    public final SoftReference reference;
    public final BugReporterM4aThankYouFragment fragment;

    public BugReporterThankYouTask(BugReporterM4aThankYouFragment fragment, SoftReference reference) {
        this.reference = reference;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The SoftReference may have been cleared by the garbage collector, so a null referent
        // means there is nothing to dismiss.
        BaseFragment3 baseFragment = (BaseFragment3) this.reference.get();
        if (baseFragment != null) {
            Fragment fragment = this.fragment;
            // Dismissal is skipped when the thank-you fragment is detached or its state is already
            // saved, because fragment transactions can't be committed normally after that point.
            if (fragment.isAdded() && !fragment.isStateSaved()) {
                baseFragment.dismiss();
            }
        }
    }
}
