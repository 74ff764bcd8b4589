/*
 * The fragment of a thread view's composer; threadTheme is the thread's theme once one is set.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ComposeFragment extends Fragment {
	public ActionSource threadTheme;

	public ComposeFragment() {
	}

	/** Hides the soft keyboard from the composer's view, if it has one. */
	public static void dismissKeyboard(ComposeFragment fragment) {
		View view = fragment.getView();
		if (view != null) {
			ViewHelpers2.hideKeyboard(view);
		}
	}

	/** Shows the composer's view again (a media viewer shows it once the viewer is ready). */
	public void show() {
		View view = getView();
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
	}
}
