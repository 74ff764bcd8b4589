/*
 * The bottom sheet shown when community messaging is being turned off; CommunityDisablingHolder
 * keeps it for its callbacks.
 */
package com.facebook.messaging.communitymessaging.plugins.communitymessagingdisabling.communitymessagingdisablingbottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class CommunityMessagingDisablingBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
}
