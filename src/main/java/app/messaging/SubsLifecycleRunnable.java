/*
 * When run, adds an observer wrapping the held SUBSBenefitAppJob to the process-wide lifecycle, so
 * the job's observer gets app lifecycle events.
 */
package app.messaging;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.nme.subs.appjob.SUBSBenefitAppJob;

public final class SubsLifecycleRunnable implements Runnable {
    public final SUBSBenefitAppJob job;

    public SubsLifecycleRunnable(SUBSBenefitAppJob sUBSBenefitAppJob) {
        this.job = sUBSBenefitAppJob;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each run adds a new observer, and nothing here removes it; the 4 is passed unchanged to
        // SafeUnsubscribableDefaultObserver.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new SafeUnsubscribableDefaultObserver(this.job, 4));
    }
}
