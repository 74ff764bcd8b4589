/*
 * The bottom sheet that explains end-to-end encryption to a person who taps the notice's call to
 * action; E2eeEducationArgs keeps it with the component context it is shown in.
 */
package com.facebook.messaging.e2eenoticenux.bottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class EducationInterstitialBottomSheetFragment extends MigBottomSheetDialogFragment {
}
