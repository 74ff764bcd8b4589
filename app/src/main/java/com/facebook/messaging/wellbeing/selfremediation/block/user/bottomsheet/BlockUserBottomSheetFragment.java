/*
 * The bottom sheet where the viewer blocks a user; its presenter dismisses it when the block
 * succeeds and tells it when the block fails.
 */
package com.facebook.messaging.wellbeing.selfremediation.block.user.bottomsheet;

import android.content.Context;

import app.messaging.BaseFragment3;
import app.messaging.ToastUtils;

public class BlockUserBottomSheetFragment extends BaseFragment3 {
    /**
     * The sheet stays open so that the viewer can try again, and an error toast tells that the
     * block did not go through. A sheet no longer attached shows nothing.
     */
    public void handleBlockFailure() {
        Context context = getContext();
        if (context != null) {
            ToastUtils.showErrorToast(context);
        }
    }
}
