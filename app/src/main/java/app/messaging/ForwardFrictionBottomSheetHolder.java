/*
 * Keeps one ForwardFrictionBottomSheetFragment in a final field; the constructor stores the given
 * reference unchecked, null included, and it never changes.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.harmfulcontent.forward.friction.bottomsheet.ForwardFrictionBottomSheetFragment;

public final class ForwardFrictionBottomSheetHolder {

    public final ForwardFrictionBottomSheetFragment fragment;

    public ForwardFrictionBottomSheetHolder(ForwardFrictionBottomSheetFragment forwardFrictionBottomSheetFragment) {
        this.fragment = forwardFrictionBottomSheetFragment;
    }
}
