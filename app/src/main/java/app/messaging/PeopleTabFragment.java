/*
 * The People tab of the home screen: HomeTabController creates it and finds it by its tag among
 * the tab fragments. Its members come with the callers that use them.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class PeopleTabFragment extends Fragment {
    /** True while the fragment has a view; a scroll to the top asked for before then waits. */
    public boolean viewCreated;
    /** A scroll to the top asked for before the view existed (true when it came from the tab bar). */
    public boolean pendingScrollToTop;
    /** Set once an emission of the tab's state reported its stories fetched. */
    public boolean hasFetched;
    /** Set once the fetched stories were reported, so they are reported only once. */
    public boolean dataReported;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }
}
