/*
 * Decides whether the selfie onboarding should be shown, based on the config's mode, an override
 * and a stored seen flag.
 */
package app.messaging;

import com.facebook.smartcapture.flow.SelfieCaptureConfig;

public abstract class OnboardingCheckUtil {
    public static final boolean shouldShowOnboarding(SelfieCaptureConfig selfieCaptureConfig, SelfieSharedPreferencesHolder selfieSharedPreferencesHolder) {
        Number mode;
        Number number = selfieCaptureConfig.onboardingMode;
        if (number == null) {
            mode = LazyMode.SECOND;
        } else {
            mode = number;
        }
        // Any non-null override replaces the configured mode with LazyMode.FIRST.
        if (selfieCaptureConfig.onboardingOverride != null) {
            mode = LazyMode.FIRST;
        }
        int intValue = mode.intValue();
        // Mode 2 never shows onboarding, and mode 0 always does. Any other mode shows it until
        // "onboarding_has_seen" is true; a missing preference counts as false.
        if (intValue == 2 || (intValue != 0 && selfieSharedPreferencesHolder.preferences.getBoolean("onboarding_has_seen", false))) {
            return false;
        }
        return true;
    }
}
