/*
 * The bottom sheet that asks a person to think again before forwarding possibly harmful content,
 * as ForwardFrictionBottomSheetHolder keeps it.
 */
package com.facebook.messaging.wellbeing.harmfulcontent.forward.friction.bottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class ForwardFrictionBottomSheetFragment extends MigBottomSheetDialogFragment {
}
