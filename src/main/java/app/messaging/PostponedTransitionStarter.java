/*
 * Starts the postponed enter transition of the activity hosting the bottom sheet fragment; when
 * getActivity returns null the run does nothing.
 */
package app.messaging;

import android.app.Activity;

import com.meta.foa.cds.bottomsheet.MsgCdsBottomSheetFragment;

public final class PostponedTransitionStarter implements Runnable {
    public final MsgCdsBottomSheetFragment fragment;

    public PostponedTransitionStarter(MsgCdsBottomSheetFragment msgCdsBottomSheetFragment) {
        this.fragment = msgCdsBottomSheetFragment;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.startPostponedEnterTransition();
        }
    }
}
