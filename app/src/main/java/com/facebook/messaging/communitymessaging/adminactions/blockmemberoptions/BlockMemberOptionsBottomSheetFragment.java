/*
 * The bottom sheet where a community admin picks how to block a member of a group.
 */
package com.facebook.messaging.communitymessaging.adminactions.blockmemberoptions;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class BlockMemberOptionsBottomSheetFragment extends MigBottomSheetDialogFragment {
}
