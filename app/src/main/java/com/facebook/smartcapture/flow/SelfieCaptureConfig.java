/*
 * The settings of one selfie capture flow: how its onboarding is shown.
 */
package com.facebook.smartcapture.flow;

public class SelfieCaptureConfig {
    /**
     * The onboarding mode: 0 always shows it, 2 never does, any other until the user has seen it;
     * null when none was passed (OnboardingCheckUtil then takes 1).
     */
    public Integer onboardingMode;
    /** When set, the onboarding mode is 0 whatever onboardingMode holds. */
    public Object onboardingOverride;
}
