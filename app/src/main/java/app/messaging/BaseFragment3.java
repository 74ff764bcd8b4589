/*
 * The base of the app's dialog fragments (sheets, permission and debug dialogs).
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BaseFragment3 extends DialogFragment {
	public BaseFragment3() {
	}

	/** Shows this dialog in manager under tag. */
	public void showFragment(FragmentManager manager, String tag) {
		show(manager, tag);
	}
}
