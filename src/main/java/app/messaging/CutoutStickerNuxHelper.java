/*
 * Shows the cutout sticker NUX fragment with the host fragment's child fragment manager under a
 * fixed tag. Every precondition must hold: a thread key, a launcher and a tracker are present, the
 * state is not locked, the thread is eligible and a capability check passes. The fragment must
 * also be added with a view, the database must report connected, and the impression count under
 * its key must be below 1. The shown fragment gets a callback wrapping the tracker and a follow-up
 * task.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.stickers.cutouts.nux.CutoutStickerNuxFragment;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class CutoutStickerNuxHelper {
    public static final void showCutoutStickerNux(Fragment nuxView, ShownCountTracker shownCountTracker, CutoutEligibility cutoutEligibility, Capabilities capabilities, AdminState callback, CutoutFlowLauncher contextProvider, SuspendFunction2 isCutoutStickerNuxShown) {
        Preconditions2.requireNotNull(nuxView);
        ThreadKey threadkey = callback.threadKey;
        // Any failed condition returns silently; the null checks come first so that the
        // eligibility and capability calls only run with a present thread key and eligibility
        // object.
        if (threadkey == null || contextProvider == null || shownCountTracker == null || callback.isLocked || cutoutEligibility == null || !cutoutEligibility.isEligible(threadkey, capabilities) || !capabilities.has(282)) {
            return;
        }
        // A fragment that is detached or has no view gets nothing, since its child fragment
        // manager is only usable while it is added.
        if (nuxView.isAdded() && nuxView.getView() != null) {
            FragmentManager childFragmentManager = nuxView.getChildFragmentManager();
            SwitchTask switchTask = new SwitchTask(39, nuxView, isCutoutStickerNuxShown, contextProvider, threadkey);
            if (childFragmentManager == null || !((DatabaseFactory) ServiceLocator7.get(shownCountTracker.contextProvider)).isConnected() || !ShownCountTracker.isCountBelow(shownCountTracker, "cutout_sticker_nux_impression_count", 1)) {
                return;
            }
            CutoutImpressionCallback impressionCallback = new CutoutImpressionCallback(shownCountTracker, switchTask);
            CutoutStickerNuxFragment nuxFragment = new CutoutStickerNuxFragment(0);
            nuxFragment.callback = impressionCallback;
            nuxFragment.show(childFragmentManager, "CutoutStickerNuxFragment");
        }
    }
}
