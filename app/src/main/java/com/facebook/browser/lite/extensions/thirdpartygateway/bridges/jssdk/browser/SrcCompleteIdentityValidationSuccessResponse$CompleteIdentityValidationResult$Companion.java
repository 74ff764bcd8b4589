package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

/**
 * The companion of the identity-validation result (its code and state). The int constructor
 * ignores its argument and only delegates to the no-arg one.
 */
public final class SrcCompleteIdentityValidationSuccessResponse$CompleteIdentityValidationResult$Companion {
    public SrcCompleteIdentityValidationSuccessResponse$CompleteIdentityValidationResult$Companion() {
    }

    public SrcCompleteIdentityValidationSuccessResponse$CompleteIdentityValidationResult$Companion(int i) {
        this();
    }
}
