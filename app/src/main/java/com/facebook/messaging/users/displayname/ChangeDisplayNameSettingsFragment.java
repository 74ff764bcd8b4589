/*
 * The settings screen where the user changes the name shown to others; ChangeDisplayNameFragmentHolder
 * keeps it for the callbacks of its name-change operation.
 */
package com.facebook.messaging.users.displayname;

import androidx.fragment.app.Fragment;

public class ChangeDisplayNameSettingsFragment extends Fragment {
}
