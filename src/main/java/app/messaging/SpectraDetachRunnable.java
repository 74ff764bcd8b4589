/*
 * Finishes the Spectra creation activity when none of its hosted fragments is a ConfigProvider10,
 * then clears its pendingUiCallback.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.spectra.activity.SpectraCreationActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SpectraDetachRunnable implements Runnable {
    public final SpectraCreationActivity activity;

    public SpectraDetachRunnable(SpectraCreationActivity spectraCreationActivity) {
        this.activity = spectraCreationActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SpectraCreationActivity spectraCreationActivity = this.activity;
        List fragments = RuntimeHelpers.getFragments(spectraCreationActivity.getHostFragmentManager());
        boolean shouldFinish = fragments instanceof Collection;
        // An empty fragment list means there is nothing to keep the activity open, so it will
        // finish.
        if (shouldFinish && fragments.isEmpty()) {
            shouldFinish = true;
        } else {
            Iterator it = fragments.iterator();
            while (true) {
                if (!it.hasNext()) {
                    shouldFinish = true;
                    break;
                } else if (it.next() instanceof ConfigProvider10) {
                    shouldFinish = false;
                    break;
                }
            }
        }
        if (shouldFinish && !spectraCreationActivity.isFinishing()) {
            spectraCreationActivity.finish();
        }
        // pendingUiCallback is cleared whether or not the activity finishes.
        spectraCreationActivity.pendingUiCallback = null;
    }
}
