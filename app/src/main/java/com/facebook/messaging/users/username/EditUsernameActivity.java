/*
 * The activity where the user edits their username, as EditUsernameActivityHolder keeps it.
 */
package com.facebook.messaging.users.username;

import androidx.fragment.app.FragmentActivity;

public class EditUsernameActivity extends FragmentActivity {
}
