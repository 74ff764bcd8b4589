/*
 * The activity where the user changes the name shown to others, as ChangeDisplayNameActivityHolder
 * keeps it.
 */
package com.facebook.messaging.users.displayname;

import androidx.fragment.app.FragmentActivity;

public class ChangeDisplayNameSettingsActivity extends FragmentActivity {
}
