/*
 * Finishes the Spectra creation activity unless one of its hosted fragments is a ConfigProvider10.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.spectra.activity.SpectraCreationActivity;

import java.util.Collection;
import java.util.List;

public final class SpectraLaunchSuccessRunnable implements Runnable {
    public final SpectraCreationActivity activity;

    public SpectraLaunchSuccessRunnable(SpectraCreationActivity spectraCreationActivity) {
        this.activity = spectraCreationActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SpectraCreationActivity spectraCreationActivity = this.activity;
        List fragments = RuntimeHelpers.getFragments(spectraCreationActivity.getHostFragmentManager());
        // An empty fragment list skips the scan and goes straight to the finish check. Finding any
        // ConfigProvider10 returns early and keeps the activity open.
        if (!(fragments instanceof Collection) || !fragments.isEmpty()) {
            for (Object fragment : fragments) {
                if (fragment instanceof ConfigProvider10) {
                    return;
                }
            }
        }
        // finish is not called again on an activity that is already finishing.
        if (!spectraCreationActivity.isFinishing()) {
            spectraCreationActivity.finish();
        }
    }
}
