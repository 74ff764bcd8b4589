/*
 * After a reply, decides whether to pause or advance. On a video card played less than halfway, it
 * pauses the current page's video. Otherwise it advances to the next card when the current bucket
 * has media or the pager holds a fragment after the current item. When neither holds, it does
 * nothing.
 */
package app.messaging;

import androidx.viewpager.widget.ViewPager;

import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// After a reply: a video card that is less than half played gets paused;
// otherwise the viewer advances if the bucket has media or a next page exists.
public final class MontageViewerAutoAdvanceAfterReplyRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerAutoAdvanceAfterReplyRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageViewerFragment fragment =
                this.fragment;
        // Nothing happens while the fragment is not added.
        if (fragment.isAdded()) {
            // The check is written as !(progress >= 0.5f), so a NaN progress also counts as under
            // half and pauses. For example, 0.3 pauses, while 0.5 goes to the advance branch.
            if (fragment.currentCardType
                                    == MontageCardType.VIDEO
                            && !(fragment.cardProgress
                                    >= 0.5f)) {
                StoryViewerState page =
                        MontageViewerFragment.getPageFragment(fragment);
                // With no current page fragment, the video branch ends without pausing.
                if (page != null) {
                    page.pauseVideoPlayback();
                }
            } else {
                MontageViewerBucketHolder h = fragment.bucketHolder;
                MontageBucket bucket = null;
                if (h != null) {
                    bucket = h.bucket;
                }
                // These ints act as flags. hasMedia is 1 only for a non-null, non-empty bucket.
                // hasNext is 1 only when the adapter returns a fragment at index vp.A02 + 1.
                int hasNext = 0;
                int hasMedia = 0;
                if (bucket != null) {
                    boolean empty = bucket.isEmpty();
                    hasMedia = 1;
                    if (empty) {
                        hasMedia = 0;
                    }
                }
                MontageViewerFragmentPagerAdapter pa = fragment.pagerAdapter;
                if (pa != null) {
                    ViewPager vp = fragment.viewPager;
                    // If an adapter exists but the view pager is null, it reports the problem and
                    // throws instead of guessing the position.
                    if (vp == null) {
                        Checks.throwUninitialized("viewPager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (pa.getFragmentAt(vp.getCurrentItem() + 1) != null) {
                        hasNext = 1;
                    }
                }
                // When both flags are 0, the runnable returns without pausing or advancing.
                if (hasMedia != 0 || hasNext != 0) {
                    MontageViewerFragment.advanceCard(fragment, LazyMode.NEXT);
                    return;
                }
            }
        }
    }
}
