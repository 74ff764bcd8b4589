/*
 * The settings screen of the encrypted backups' new-user flow where the user turns backups off, as
 * OnboardingOptOutFragmentHolder keeps it and its confirmation dialog acts on it; a BaseFragment
 * like the flow's other screens. Its members come with the files that call them.
 */
package com.facebook.messaging.encryptedbackups.nux.fragment;

import app.messaging.BaseFragment;

public class EbNewUserOnboardingOptOutSettingFragment extends BaseFragment {
}
