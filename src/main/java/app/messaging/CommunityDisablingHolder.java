/*
 * Holds one community messaging disabling bottom sheet fragment in a final field set once by the
 * constructor, which stores null without a check.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.communitymessagingdisabling.communitymessagingdisablingbottomsheet.CommunityMessagingDisablingBottomSheetDialogFragment;

/**
 * Holds a {@link CommunityMessagingDisablingBottomSheetDialogFragment}.
 */
public final class CommunityDisablingHolder {

    public final CommunityMessagingDisablingBottomSheetDialogFragment fragment;

    public CommunityDisablingHolder(CommunityMessagingDisablingBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }
}
