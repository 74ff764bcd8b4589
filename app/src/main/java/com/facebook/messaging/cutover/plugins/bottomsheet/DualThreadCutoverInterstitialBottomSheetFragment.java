/*
 * The bottom sheet that tells more about the dual-thread cutover ("learn more"); text is the call
 * to action's title or fallback text, and may be null.
 */
package com.facebook.messaging.cutover.plugins.bottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class DualThreadCutoverInterstitialBottomSheetFragment extends MigBottomSheetDialogFragment {
    public String text;

    public DualThreadCutoverInterstitialBottomSheetFragment() {
    }

    public DualThreadCutoverInterstitialBottomSheetFragment(int i) {
    }
}
