/*
 * Bundles the education interstitial bottom sheet fragment with a component context into one
 * immutable argument object set at construction.
 */
package app.messaging;

import com.facebook.messaging.e2eenoticenux.bottomsheet.EducationInterstitialBottomSheetFragment;

public final class E2eeEducationArgs {
    public final EducationInterstitialBottomSheetFragment fragment;
    public final ComponentContext2 viewerLogger;

    public E2eeEducationArgs(ComponentContext2 viewerLogger, EducationInterstitialBottomSheetFragment fragment) {
        this.fragment = fragment;
        this.viewerLogger = viewerLogger;
    }
}
