/*
 * The storage manager's media screen: it lists a thread's media items through its media loader.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class MediaManagerFragment extends Fragment {
    public MediaLoader mediaLoader;
}
