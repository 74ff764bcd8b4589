/*
 * The fragment of a thread view's composer.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ComposeFragment extends Fragment {
	public ComposeFragment() {
	}
}
