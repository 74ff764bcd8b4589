package com.facebook.messaging.montage.viewer;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.messaging.send.trigger.NavigationTrigger;

import java.util.concurrent.Future;

/**
 * The story viewer: one page per story card in its view pager. The mid cards (Active Now,
 * friend requests, unread messages) move on to the next card once reached. It keeps when loading
 * and viewing began, the story and prefetch ids, the pending mid card's fetch, and its flags.
 */
public class MontageViewerFragment extends Fragment {
    public ViewPager viewPager;
    public View archiveLoadingView;
    public View hostView;
    public Context context;
    public NavigationTrigger navigationTrigger;
    public Future midCardFuture;
    public long loadStartMillis;
    public long viewStartMillis;
    public long storyId;
    public long lastPrefetchId;
    public boolean initialLoadDone;
    public boolean leadingWaitElapsed;
    public boolean isMediaVisible;
    public boolean archiveFetchEnabled;
    public boolean replyPending;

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
