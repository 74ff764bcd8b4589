/*
 * The notification settings activity that NotificationPreferenceIntentFactory opens, with the
 * source and target of the request as extras.
 */
package com.facebook.messaging.messengerprefs;

import androidx.fragment.app.FragmentActivity;

public class OrcaNotificationPreferenceActivity extends FragmentActivity {
}
