/*
 * The fragment that shows one section of the search results; its holders keep it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class SearchSectionFragment extends Fragment {
}
