/*
 * Keeps one Web2MobileOnboardingFragment in a final field, stored unchecked by the constructor,
 * null included, and fixed afterward.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.web2mobile.ui.fragment.Web2MobileOnboardingFragment;

public final class Web2MobileOnboardingHolder {

    public final Web2MobileOnboardingFragment fragment;

    public Web2MobileOnboardingHolder(Web2MobileOnboardingFragment web2MobileOnboardingFragment) {
        this.fragment = web2MobileOnboardingFragment;
    }
}
