/*
 * The end card page of the Montage viewer, shown after a bucket's last story.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class MontageEndCardFragment extends Fragment {

    /** Closes the viewer that hosts this page, once the page is attached to it. */
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
