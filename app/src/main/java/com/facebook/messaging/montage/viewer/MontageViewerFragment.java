package com.facebook.messaging.montage.viewer;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * The story viewer: one page per story card in its view pager. The mid cards (Active Now,
 * friend requests, unread messages) move on to the next card once reached.
 */
public class MontageViewerFragment extends Fragment {
    public ViewPager viewPager;
    public View archiveLoadingView;

    private void advance() {
        ViewPager pager = viewPager;
        if (pager != null && pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    public void advanceFromActiveNowCard() {
        advance();
    }

    public void advanceFromFriendRequestsCard() {
        advance();
    }

    public void advanceFromUnreadMessagesCard() {
        advance();
    }
}
