/*
 * The fragment of the contacts (friends) tab.
 */
package com.facebook.messaging.contactstab;

import androidx.fragment.app.Fragment;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public class FriendsTabFragment extends Fragment {
	/** The colour scheme the tab was last drawn with; set again when the app's scheme changes. */
	public MigColorScheme colorScheme;

	public FriendsTabFragment() {
	}
}
