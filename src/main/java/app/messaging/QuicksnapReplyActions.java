/*
 * Implements the viewer's mute and report actions against the page item linked to the pager's A00.
 * Both methods read the adapter item one index below A00 and stop quietly when the pager, adapter
 * or item is missing. Mute dismisses the viewer, launches a view-model coroutine for the item's
 * mediaId, shows a toast naming the sender, and posts a runnable one second later. Report resolves
 * an item id and launches FrxLauncher with playback turned off.
 */
package app.messaging;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.mig.scheme.schemes.DarkColorScheme;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class QuicksnapReplyActions implements ViewerCallbacks {
    public final MsgrQuicksnapViewerFragment fragment;

    public QuicksnapReplyActions(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override
    public void onMute() {
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = this.fragment;
        // The dismiss callback runs first, whether or not a page item is found afterwards.
        Function0 dismissCallback = msgrQuicksnapViewerFragment.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        ViewPager2 viewPager = msgrQuicksnapViewerFragment.viewPager;
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            QuicksnapPagerAdapter pagerAdapter = msgrQuicksnapViewerFragment.pagerAdapter;
            if (pagerAdapter != null) {
                // Adapter items sit one index below A00; for example, A00 3 reads items[2].
                currentItem--;
                QuicksnapPageItem pageItem = (QuicksnapPageItem) ListUtils.getOrNull(pagerAdapter.items, currentItem);
                if (pageItem != null) {
                    String str = pageItem.mediaId;
                    QuicksnapViewModel quicksnapViewModel = msgrQuicksnapViewerFragment.getViewModel();
                    FbUserSession userSession = msgrQuicksnapViewerFragment.userSession;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(quicksnapViewModel);
                    // The coroutine runs in the view model's scope, so its lifetime follows the
                    // view model rather than this call.
                    CoroutineLauncher.launch(new ViewModelSuspendLambda(userSession, quicksnapViewModel, str, null, 28), viewModelScope);
                    MessengerTooltipManager tooltipManager = MessengerUtils.getTooltipManager(msgrQuicksnapViewerFragment);
                    View mView = msgrQuicksnapViewerFragment.getView();
                    // Without a root view the toast is skipped, but the delayed runnable is still
                    // posted.
                    if (mView != null) {
                        DarkColorScheme scheme = (DarkColorScheme) LazyProvider4.get(msgrQuicksnapViewerFragment.colorSchemeProvider);
                        String message = FragmentStrings.getString(msgrQuicksnapViewerFragment, pageItem.senderName, 2132030713);
                        tooltipManager.showToast(mView, scheme, message);
                    }
                    // MsgrQuicksnapViewerMuteRunnable runs on the main handler 1000 ms later,
                    // after the toast has appeared.
                    CollectionUtils2.mainHandler().postDelayed(new MsgrQuicksnapViewerMuteRunnable(msgrQuicksnapViewerFragment), 1000L);
                }
            }
        }
    }

    @Override
    public void onReport() {
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = this.fragment;
        ViewPager2 viewPager = msgrQuicksnapViewerFragment.viewPager;
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            QuicksnapPagerAdapter pagerAdapter = msgrQuicksnapViewerFragment.pagerAdapter;
            if (pagerAdapter != null) {
                currentItem--;
                QuicksnapPageItem pageItem = (QuicksnapPageItem) ListUtils.getOrNull(pagerAdapter.items, currentItem);
                if (pageItem != null) {
                    String str = pageItem.mediaId;
                    // Only a mediaId that LongParser can parse goes on to reporting; any other id
                    // ends the action silently.
                    if (LongParser.parseOrNull(str) != null) {
                        // Falls back to the first media item when the view model has none.
                        IdExtractor mediaItem = msgrQuicksnapViewerFragment.getViewModel().findMediaItem(pageItem);
                        String itemId;
                        // The id comes from the view model's match, or else from the first of
                        // pageItem.mediaItems. If neither exists, or the id is null, it becomes
                        // empty.
                        if (mediaItem == null && (mediaItem = (IdExtractor) ListUtils.firstOrNull(pageItem.mediaItems)) == null || (itemId = mediaItem.itemId) == null) {
                            itemId = "";
                        }
                        // An empty id skips the launch. Otherwise frxLaunched is set and playback
                        // is turned off before the launcher receives mediaId, the item id and a
                        // new QuicksnapTask2.
                        if (itemId.length() != 0) {
                            msgrQuicksnapViewerFragment.frxLaunched = true;
                            ViewerFlags.setPlaybackActive(msgrQuicksnapViewerFragment, false);
                            ((FrxLauncher) LazyProvider4.get(msgrQuicksnapViewerFragment.frxLauncherProvider))
                                    .launch(msgrQuicksnapViewerFragment.requireContext(), msgrQuicksnapViewerFragment.getParentFragmentManager(),
                                    msgrQuicksnapViewerFragment.getViewLifecycleOwner(), msgrQuicksnapViewerFragment.userSession, str, itemId, QuicksnapTask2.newTask(msgrQuicksnapViewerFragment, 111));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClosed() {
    }
}
