package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * Fragment that shows a list of results; its holders keep a reference to it and call no members.
 */
public class ResultsListFragment extends Fragment {
}
