/*
 * The bottom sheet that lets the user turn off notifications of channel invites; ChannelInviteContext
 * keeps it with the context and session its buttons act in.
 */
package com.facebook.messaging.publicchats.invites.notification.fragment;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class ChannelInviteTurnOffBottomsheetFragment extends MigBottomSheetDialogFragment {
}
