/*
 * The screen that onboards to encrypted backups on mobile from the web, as
 * Web2MobileOnboardingHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.web2mobile.ui.fragment;

import androidx.fragment.app.Fragment;

public class Web2MobileOnboardingFragment extends Fragment {
}
