package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The fragment that lists communities.
 */
public class CommunityListFragment extends Fragment {
}
