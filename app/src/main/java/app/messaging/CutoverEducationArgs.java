/*
 * Bundles the cutover education bottom sheet fragment with a component context into one immutable
 * argument object set at construction.
 */
package app.messaging;

import com.facebook.messaging.cutover.plugins.bottomsheet.CutoverEducationInterstitialBottomSheetFragment;

public final class CutoverEducationArgs {
    public final CutoverEducationInterstitialBottomSheetFragment fragment;
    public final ComponentContext2 viewerLogger;

    public CutoverEducationArgs(ComponentContext2 viewerLogger, CutoverEducationInterstitialBottomSheetFragment fragment) {
        this.fragment = fragment;
        this.viewerLogger = viewerLogger;
    }
}
