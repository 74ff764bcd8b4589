/*
 * Scrolls the close-friends list to its focal item once each time the list becomes ready with
 * items. The hasLandedOnReadyList controller acts as a latch: it is cleared whenever the list
 * isn't ready and set when the scroll runnable is posted, so repeated invokes while the list stays
 * ready post nothing more.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class ScrollToFocalItemTask extends LambdaBase implements Function0 {
    public final AnimatorController $hasLandedOnReadyList;
    public final boolean $isCloseFriendsListReady;

    public final boolean $hasItems;
    public final CarouselController $lazyCollectionController;
    public final MutableStateHolder2 $hasScrolledPastTopPillNuxHeader;
    public final MutableStateHolder2 $hasScrolled;

    public final boolean $areVideoPlaybackOptimizationsEnabled;
    public final MutableStateHolder2 $focalItemKey;
    public final MutableStateHolder2 $playbackItemKey;
    public final String $firstItemKey;

    public final String $firstUpdateKey;


    public ScrollToFocalItemTask(AnimatorController hasLandedOnReadyList, MutableStateHolder2 hasScrolled, MutableStateHolder2 hasScrolledPastTopPillNuxHeader, MutableStateHolder2 focalItemKey, MutableStateHolder2 playbackItemKey, CarouselController lazyCollectionController, String firstUpdateKey, String firstItemKey, boolean isCloseFriendsListReady, boolean hasItems, boolean areVideoPlaybackOptimizationsEnabled) {
        super(0);
        this.$isCloseFriendsListReady = isCloseFriendsListReady;
        this.$hasLandedOnReadyList = hasLandedOnReadyList;
        this.$lazyCollectionController = lazyCollectionController;
        this.$hasItems = hasItems;
        this.$hasScrolled = hasScrolled;
        this.$hasScrolledPastTopPillNuxHeader = hasScrolledPastTopPillNuxHeader;
        this.$focalItemKey = focalItemKey;
        this.$areVideoPlaybackOptimizationsEnabled = areVideoPlaybackOptimizationsEnabled;
        this.$playbackItemKey = playbackItemKey;
        this.$firstUpdateKey = firstUpdateKey;
        this.$firstItemKey = firstItemKey;
    }


    @Override
    public Object invoke() {
        // Clearing the latch while the list isn't ready re-arms the scroll for the next time it
        // becomes ready.
        if (!this.$isCloseFriendsListReady) {
            this.$hasLandedOnReadyList.setFalse();
        }
        RecyclerView recyclerView = this.$lazyCollectionController.getRecyclerView();
        // Needs a ready list with items, an attached RecyclerView and an unset latch; a null
        // RecyclerView leaves the latch unset, so a later call can retry.
        if (this.$isCloseFriendsListReady && this.$hasItems && recyclerView != null && !ListUtils.isActive(this.$hasLandedOnReadyList)) {
            this.$hasLandedOnReadyList.setTrue();
            // Posting runs the scroll later on the view's message queue rather than inside this
            // invoke.
            recyclerView.post(new ScrollToFocalItemRunnable(recyclerView, this.$hasScrolled, this.$hasScrolledPastTopPillNuxHeader, this.$focalItemKey, this.$playbackItemKey, this.$firstUpdateKey, this.$firstItemKey, this.$areVideoPlaybackOptimizationsEnabled));
        }
        return null;
    }
}
