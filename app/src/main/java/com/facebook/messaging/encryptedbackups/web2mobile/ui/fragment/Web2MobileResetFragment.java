/*
 * The screen that resets the encrypted backup on mobile from the web, as Web2MobileResetHolder
 * keeps it.
 */
package com.facebook.messaging.encryptedbackups.web2mobile.ui.fragment;

import androidx.fragment.app.Fragment;

public class Web2MobileResetFragment extends Fragment {
}
