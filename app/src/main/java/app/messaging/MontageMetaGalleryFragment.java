/*
 * The Meta gallery page of the Montage viewer, where archived stories are picked.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class MontageMetaGalleryFragment extends Fragment {

    /** Closes the viewer that hosts this page, once the page is attached to it. */
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
