/*
 * The bottom sheet where a community admin picks how to remove a member of a group.
 */
package com.facebook.messaging.communitymessaging.adminactions.removememberoptions;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class RemoveMemberOptionsBottomSheetFragment extends MigBottomSheetDialogFragment {
}
