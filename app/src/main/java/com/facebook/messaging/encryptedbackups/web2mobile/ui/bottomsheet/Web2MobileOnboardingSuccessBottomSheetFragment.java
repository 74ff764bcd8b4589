package com.facebook.messaging.encryptedbackups.web2mobile.ui.bottomsheet;

/**
 * The bottom sheet shown when onboarding to encrypted backups from the web succeeded
 * (Web2MobileOnboardingSuccessHolder keeps one).
 */
public class Web2MobileOnboardingSuccessBottomSheetFragment {
}
