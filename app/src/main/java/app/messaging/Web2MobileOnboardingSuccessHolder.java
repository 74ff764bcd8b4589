/*
 * Keeps one Web2MobileOnboardingSuccessBottomSheetFragment in a final field; the constructor
 * stores the reference it receives unchecked, null included, and nothing reassigns it later.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.web2mobile.ui.bottomsheet.Web2MobileOnboardingSuccessBottomSheetFragment;

public final class Web2MobileOnboardingSuccessHolder {

    public final Web2MobileOnboardingSuccessBottomSheetFragment fragment;

    public Web2MobileOnboardingSuccessHolder(Web2MobileOnboardingSuccessBottomSheetFragment web2MobileOnboardingSuccessBottomSheetFragment) {
        this.fragment = web2MobileOnboardingSuccessBottomSheetFragment;
    }
}
