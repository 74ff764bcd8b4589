/*
 * The bottom sheet that manages the status of a thread's marketing messages; it waits on a load,
 * and a load that times out closes it.
 */
package com.facebook.messaging.business.marketingmessaging.optinbottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class MarketingMessagesStatusManagerBottomSheetFragment extends MigBottomSheetDialogFragment {
    /** The load did not finish in time: a sheet that is shown is closed (the sheet has one way to close, animate or not). */
    public void onLoadTimeout(boolean animate) {
        if (isAdded()) {
            dismissSheet();
        }
    }
}
