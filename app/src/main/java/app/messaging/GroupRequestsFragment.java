/*
 * The screen that lists the requests to join a group thread.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class GroupRequestsFragment extends Fragment {
	public GroupRequestsFragment() {
	}
}
