/*
 * The base of the app's dialog fragments (sheets, permission and debug dialogs).
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;

public class BaseFragment3 extends DialogFragment {
	public BaseFragment3() {
	}
}
