/*
 * The inbox screen; InboxSearchBarCallback sends its search bar taps to it through
 * InboxFragmentHolder.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class MessagingFragment extends Fragment {
}
