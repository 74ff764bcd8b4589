/*
 * Keeps one QuicksnapInstructionsNuxBottomSheetFragment in a final field set by the constructor;
 * the class itself declares no methods and handles nothing.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.nux.QuicksnapInstructionsNuxBottomSheetFragment;

public final class CommunityStandardsClickHandler {

    public final QuicksnapInstructionsNuxBottomSheetFragment fragment;

    public CommunityStandardsClickHandler(QuicksnapInstructionsNuxBottomSheetFragment quicksnapInstructionsNuxBottomSheetFragment) {
        this.fragment = quicksnapInstructionsNuxBottomSheetFragment;
    }
}
