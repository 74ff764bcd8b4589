/*
 * The bottom sheet that explains the cutover when a thread view is first entered;
 * CutoverEducationArgs keeps it with the component context it is shown in.
 */
package com.facebook.messaging.cutover.plugins.bottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class CutoverEducationInterstitialBottomSheetFragment extends MigBottomSheetDialogFragment {
}
