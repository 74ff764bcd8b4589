/*
 * The bottom sheet that gives tips on creating a community, as CommunityCreationTipsHolder keeps
 * it.
 */
package com.facebook.messaging.communitymessaging.communitycreation.communitycreationeducationtipsbottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class CommunityCreationEducationTipsBottomSheetFragment extends MigBottomSheetDialogFragment {
}
