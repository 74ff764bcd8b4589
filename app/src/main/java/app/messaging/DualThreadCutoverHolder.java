/*
 * Pairs a DualThreadCutoverInterstitialBottomSheetFragment with a ComponentContext. The
 * constructor takes the context first, and each argument goes to its own final field.
 */
package app.messaging;

import com.facebook.messaging.cutover.plugins.bottomsheet.DualThreadCutoverInterstitialBottomSheetFragment;

public final class DualThreadCutoverHolder {
    public final DualThreadCutoverInterstitialBottomSheetFragment fragment;
    public final ComponentContext componentContext;

    public DualThreadCutoverHolder(final ComponentContext componentContext, final DualThreadCutoverInterstitialBottomSheetFragment fragment) {
        this.fragment = fragment;
        this.componentContext = componentContext;
    }
}
