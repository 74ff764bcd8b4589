/*
 * Keeps a final reference to one EbNewUserOnboardingOptOutSettingFragment, passed in by the caller
 * and never reassigned after construction.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.nux.fragment.EbNewUserOnboardingOptOutSettingFragment;

public final class OnboardingOptOutFragmentHolder {
    public final EbNewUserOnboardingOptOutSettingFragment fragment;

    public OnboardingOptOutFragmentHolder(EbNewUserOnboardingOptOutSettingFragment ebNewUserOptOutSettingFragment3) {
        this.fragment = ebNewUserOptOutSettingFragment3;
    }

}
