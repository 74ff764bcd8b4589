/*
 * The child screen of the encrypted backups settings; ChildFragmentHolder keeps it for its callbacks.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ChildFragment extends Fragment {
}
