/*
 * ViewPager2 adapter that creates a new TabFragment for each page and hands its page position to
 * FragmentArguments.putInt under the key ARG_TAB_INDEX; the page count is whatever callers write
 * into itemCount.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentTabAdapter extends FragmentStateAdapter {

    /**
     * Starts at 0, so the pager shows no pages until a caller sets it.
     */
    public int itemCount;

    public FragmentTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        TabFragment fragment = new TabFragment(0);
        FragmentArguments.putInt(fragment, "ARG_TAB_INDEX", position);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
