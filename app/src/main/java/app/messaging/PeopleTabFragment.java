/*
 * The People tab of the home screen: HomeTabController creates it and finds it by its tag among
 * the tab fragments. Its members come with the callers that use them.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class PeopleTabFragment extends Fragment {
}
