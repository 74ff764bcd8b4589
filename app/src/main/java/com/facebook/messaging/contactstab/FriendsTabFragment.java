/*
 * The fragment of the contacts (friends) tab.
 */
package com.facebook.messaging.contactstab;

import androidx.fragment.app.Fragment;

public class FriendsTabFragment extends Fragment {
	public FriendsTabFragment() {
	}
}
