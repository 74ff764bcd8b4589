package com.facebook.messaging.montage.viewer;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.messaging.MontageViewerCardReachedState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.send.trigger.NavigationTrigger;

import java.util.concurrent.Future;

/**
 * The story viewer: one page per story card in its view pager. The mid cards (Active Now,
 * friend requests, unread messages) move on to the next card once reached. It keeps when loading
 * and viewing began, the story and prefetch ids, the pending mid card's fetch, and its flags.
 */
public class MontageViewerFragment extends Fragment {
    public FbUserSession userSession;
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
    /** The kind of mid card shown between stories (12 unread messages, 13 Active Now, 15 friend
     * requests), or null while a story shows. */
    public Integer midCardType;
    public MontageViewerCardReachedState cardReachedState = MontageViewerCardReachedState.DEFAULT;
    /** The thread last resolved for a reply from the viewer. */
    public ThreadSummary cachedThread;

    private void advance() {
        ViewPager pager = viewPager;
        if (pager != null && pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /** The session the viewer runs in, null before it is attached. */
    public static FbUserSession getUserSession(MontageViewerFragment fragment) {
        return fragment.userSession;
    }

    /** A mid card of the given kind was reached: it shows until the viewer moves on. */
    public static void showCard(MontageViewerFragment fragment, int cardType) {
        fragment.midCardType = cardType;
    }

    /** Leaves the mid card shown, whatever its kind, for the next card. */
    public static void advancePastControlMidCard(MontageViewerFragment fragment) {
        fragment.midCardType = null;
        fragment.advance();
    }

    public static void setCardReachedState(MontageViewerFragment fragment, MontageViewerCardReachedState state) {
        fragment.cardReachedState = state;
    }

    /** Drops the unread messages mid card, moving on if it is the one shown. */
    public static void removeUnreadMidCard(MontageViewerFragment fragment) {
        Integer shown = fragment.midCardType;
        if (shown != null && shown == 12) {
            advancePastControlMidCard(fragment);
        }
    }

    /** The gallery card's data could not be fetched: the viewer goes on past it. */
    public static void handleMetaGalleryFetchFailure(MontageViewerFragment fragment) {
        advancePastControlMidCard(fragment);
    }

    /** The stories of the given user were muted (for the given reason): the viewer moves past them. */
    public static void muteUserStory(MontageViewerFragment fragment, Integer reason, String userId) {
        fragment.midCardType = null;
        fragment.advance();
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
