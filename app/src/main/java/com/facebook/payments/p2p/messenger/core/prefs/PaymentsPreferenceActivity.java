/*
 * The payments settings screen (BlockedActivityNames lists it by its simple name). Its members
 * come with the callers that use them; the screen itself is a FragmentActivity.
 */
package com.facebook.payments.p2p.messenger.core.prefs;

import androidx.fragment.app.FragmentActivity;

public class PaymentsPreferenceActivity extends FragmentActivity {
}
