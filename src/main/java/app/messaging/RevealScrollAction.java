/*
 * Scrolls a close-friends feed carousel to a pending reveal target once it is invoked with the
 * item list. The target id comes from pendingRevealScrollTarget when
 * isRevealScrollBindingFixEnabled is set, and from revealScrollTarget otherwise. With the flag
 * set, the argument must equal items, and items must be the same instance as the current feed
 * snapshot's items. On the first item whose id matches, it clears the pending targets, resets
 * scroll perf logging, scrolls, updates the focal and optional playback keys, and registers the
 * scrolled and target holders.
 */
package app.messaging;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RevealScrollAction extends LambdaBase implements Function1 {
    public final boolean isRevealScrollBindingFixEnabled;
    public final AnimationHandle pendingRevealScrollTarget;
    public final MutableStateHolder2 revealScrollTarget;
    public final List items;
    public final CloseFriendsFeedState state;
    public final AnimationHandle pendingRowAdvanceTarget;
    public final ScrollPerfLogger scrollPerf;
    public final CarouselController lazyCollectionController;
    public final MutableStateHolder2 focalItemKey;
    public final boolean areVideoPlaybackOptimizationsEnabled;
    public final MutableStateHolder2 playbackItemKey;
    public final MutableStateHolder2 hasScrolled;

    public RevealScrollAction(AnimationHandle animationHandle, AnimationHandle animationHandle2, MutableStateHolder2 mutableStateHolder2, MutableStateHolder2 mutableStateHolder22, MutableStateHolder2 mutableStateHolder23, MutableStateHolder2 mutableStateHolder24, CarouselController carouselController, CloseFriendsFeedState closeFriendsFeedState, ScrollPerfLogger scrollPerfLogger, List list, boolean z, boolean z2) {
        super(1);
        this.isRevealScrollBindingFixEnabled = z;
        this.pendingRevealScrollTarget = animationHandle;
        this.revealScrollTarget = mutableStateHolder2;
        this.items = list;
        this.state = closeFriendsFeedState;
        this.pendingRowAdvanceTarget = animationHandle2;
        this.scrollPerf = scrollPerfLogger;
        this.lazyCollectionController = carouselController;
        this.focalItemKey = mutableStateHolder22;
        this.areVideoPlaybackOptimizationsEnabled = z2;
        this.playbackItemKey = mutableStateHolder23;
        this.hasScrolled = mutableStateHolder24;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Example: with the flag on and a pending id "a", value is "a" whatever revealScrollTarget
        // holds. A null value skips everything.
        String value = (String) (this.isRevealScrollBindingFixEnabled
                ? DrawableFactory.getValue(this.pendingRevealScrollTarget)
                : this.revealScrollTarget.getValue());
        if (value != null) {
            if (this.isRevealScrollBindingFixEnabled) {
                // Two checks guard against a stale list. The first is equality with the invoked
                // list; the second is identity with the feed snapshot's list. A null snapshot
                // fails the second check unless items is also null.
                if (!Preconditions2.areEqual(p0, this.items)) {
                    return Unit.INSTANCE;
                }
                List list = this.items;
                FeedSnapshot feedSnapshot =
                        (FeedSnapshot) this.state.feedValueState.getValue();
                if (list != (feedSnapshot != null ? feedSnapshot.items : null)) {
                    return Unit.INSTANCE;
                }
            }
            List list2 = this.items;
            // An empty list has no match, so nothing is cleared and the pending target stays for a
            // later invocation.
            if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    if (value.equals(ViewUtils2.nextSdpItem(it2).getId())) {
                        // Both pending targets are cleared before scrolling. With the flag on, a
                        // later invocation then reads null and returns without scrolling again.
                        this.pendingRevealScrollTarget.setValue(null);
                        this.pendingRowAdvanceTarget.setValue(null);
                        ScrollPerfLogger scrollPerfLogger = this.scrollPerf;
                        if (scrollPerfLogger != null) {
                            scrollPerfLogger.reset();
                        }
                        // The item is looked up by its id and scrolled to with an offset of 0.
                        this.lazyCollectionController.scrollToItem(LazyMode.SCROLL_TO, value, 0);
                        StringFormatter2.setPendingTarget(this.focalItemKey, value, 6);
                        // The playback key follows the reveal target only when video playback
                        // optimizations are enabled.
                        if (this.areVideoPlaybackOptimizationsEnabled) {
                            StringFormatter2.setPendingTarget(this.playbackItemKey, value, 7);
                        }
                        SwitchFunction3.register(this.hasScrolled, 89);
                        SwitchFunction3.register(this.revealScrollTarget, 90);
                        // Only the first matching item is handled.
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
