/*
 * The fragment of a thread view's composer; threadTheme is the thread's theme once one is set.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ComposeFragment extends Fragment {
	public ActionSource threadTheme;

	public ComposeFragment() {
	}
}
