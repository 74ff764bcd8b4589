/*
 * Bundles a fragment with the cutout eligibility, shown count tracker, launcher and tracker.
 * isEnabled always returns true.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class CutoutNuxPluginParams implements EnabledProvider {
    public Fragment fragment;
    public CutoutEligibility listener;
    public ShownCountTracker eventSource;
    public CutoutFlowLauncher navigator;
    public SuspendFunction2 tracker;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
