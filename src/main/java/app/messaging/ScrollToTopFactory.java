/*
 * Captures the state holders, timing references, callbacks and flags needed for a scroll-to-top
 * action. Each invoke() builds a new ScrollToTopAction from the captured values. The holders and
 * references are passed through as they are, so the action and whoever created this factory share
 * the same mutable state.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollToTopFactory extends LambdaBase implements Function0 {
    public final MutableStateHolder2 $hasScrolled;
    /**
     * A supplier of the current items, passed on without being called here, so the action reads
     * the item list at run time rather than at capture time.
     */
    public final Function0 $currentItems;
    public final AnimatorController $scrollToTopInFlight;
    /**
     * A callback that takes one argument and controls the scrolling-to-top state; it is handed to
     * the action unchanged.
     */
    public final Function1 $setScrollingToTop;
    public final MutableStateHolder2 $focalItemKey;
    public final boolean $areVideoPlaybackOptimizationsEnabled;
    public final MutableStateHolder2 $playbackItemKey;
    public final AnimatorController $lastPlaybackUpdateMs;
    public final MutableStateHolder2 $newUpdatesCount;
    public final MutableStateHolder2 $preRefreshItemKeys;
    public final MutableStateHolder2 $hasScrolledPastTopPillNuxHeader;
    /**
     * A flag fixed at construction; later changes in the caller do not reach actions built from
     * this factory.
     */
    public final boolean $hasHeaderTopContent;
    public final ThreadCallbacks $actions;
    public final AnimatorController $lastFocalUpdateMs;

    public ScrollToTopFactory(AnimatorController scrollToTopInFlight, AnimatorController lastPlaybackUpdateMs, AnimatorController lastFocalUpdateMs, MutableStateHolder2 hasScrolled, MutableStateHolder2 focalItemKey, MutableStateHolder2 playbackItemKey, MutableStateHolder2 newUpdatesCount, MutableStateHolder2 preRefreshItemKeys, MutableStateHolder2 hasScrolledPastTopPillNuxHeader, ThreadCallbacks actions, Function0 currentItems, Function1 setScrollingToTop, boolean areVideoPlaybackOptimizationsEnabled, boolean hasHeaderTopContent) {
        super(0);
        this.$hasScrolled = hasScrolled;
        this.$currentItems = currentItems;
        this.$scrollToTopInFlight = scrollToTopInFlight;
        this.$setScrollingToTop = setScrollingToTop;
        this.$focalItemKey = focalItemKey;
        this.$areVideoPlaybackOptimizationsEnabled = areVideoPlaybackOptimizationsEnabled;
        this.$playbackItemKey = playbackItemKey;
        this.$lastPlaybackUpdateMs = lastPlaybackUpdateMs;
        this.$newUpdatesCount = newUpdatesCount;
        this.$preRefreshItemKeys = preRefreshItemKeys;
        this.$hasScrolledPastTopPillNuxHeader = hasScrolledPastTopPillNuxHeader;
        this.$hasHeaderTopContent = hasHeaderTopContent;
        this.$actions = actions;
        this.$lastFocalUpdateMs = lastFocalUpdateMs;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call returns a new instance. The argument order follows the ScrollToTopAction
        // constructor, not the field order, so both must change together if a parameter is added.
        return new ScrollToTopAction(this.$scrollToTopInFlight, this.$lastPlaybackUpdateMs, this.$lastFocalUpdateMs, this.$hasScrolled, this.$focalItemKey, this.$playbackItemKey, this.$newUpdatesCount, this.$preRefreshItemKeys, this.$hasScrolledPastTopPillNuxHeader, this.$actions, this.$currentItems, this.$setScrollingToTop, this.$areVideoPlaybackOptimizationsEnabled, this.$hasHeaderTopContent);
    }
}
