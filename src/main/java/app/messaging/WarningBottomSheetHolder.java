/*
 * Keeps one WarningBottomSheetFragment in a final field; the constructor stores the given
 * reference unchecked, null included.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.selfremediation.block.group.groupwarning.WarningBottomSheetFragment;

public final class WarningBottomSheetHolder {

    public final WarningBottomSheetFragment fragment;

    public WarningBottomSheetHolder(WarningBottomSheetFragment warningBottomSheetFragment) {
        this.fragment = warningBottomSheetFragment;
    }
}
