/*
 * Five-argument scroll callback in which kind decides what owner and counter hold. Kind 0 scrolls
 * a navigator to the top and dispatches a state holder. Kinds 1 and 2 record the last visible
 * index in an AtomicInteger and forward the range to a scroll listener. Kind 3 logs a search-end
 * event on first render and forwards the range using the stored last index. Any other kind reports
 * a changed visible slice of a list to a range tracker. Kinds 1 to 3 share the listener call after
 * the switch.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.search.event.messagesearch.SearchInConversationQuerySearchEnd;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class ScrollStateLambda extends LambdaBase implements Function5 {
    public final int kind;
    public final Object counter;
    public final Object owner;

    public ScrollStateLambda(Object owner, Object counter, int kind) {
        super(5);
        this.kind = kind;
        this.owner = owner;
        this.counter = counter;
    }

    public ScrollStateLambda(SearchSectionHolder holder, AtomicInteger lastVisibleState, int kind) {
        super(5);
        this.kind = kind;
        if (2 - kind != 0) {
            this.owner = holder;
            this.counter = lastVisibleState;
        } else {
            this.counter = lastVisibleState;
            this.owner = holder;
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ScrollPositionListener scrollListener;
        int firstVisible;
        int lastVisible;
        switch (this.kind) {
            case 0:
                boolean isDataChange = CollectionFactory.unboxBoolean(p1);
                boolean isMounted = CollectionFactory.unboxBoolean(p2);
                ((Number) p3).longValue();
                UiHelpers.validateIntPair(p4, p5);
                MutableStateHolder2 stateHolder = (MutableStateHolder2) this.owner;
                // The scroll is tried only while the holder is active; an exception is logged with
                // the data change and mount flags instead of propagating.
                if (StateUtils.isActive(stateHolder)) {
                    try {
                        ((ScreenNavigator) this.counter).scrollToPosition(0, 0);
                    } catch (Exception e) {
                        Logger4.logWarning("HighlightsTabComponent",
                                TraceUtils.appendWithBoolean(", isMounted:",
                                        CollectionFactory.startMessageWith(e, "Exception on scrolling to top: ")
                                                .append(", isDataChange:")
                                                .append(isDataChange),
                                        isMounted));
                    }
                }
                // Dispatched whether the scroll ran, was skipped or failed.
                stateHolder.dispatch();
                return Unit.INSTANCE;
            case 1:
                // Kind 1 reads the first visible index, checks an int pair and a non-null value,
                // then reads the last visible index; the owner itself is the listener.
                firstVisible = CollectionFactory.unboxInt(p1);
                UiHelpers.validateIntPair(p2, p3);
                DrawableFactory.checkNotNull(p4);
                lastVisible = CollectionFactory.unboxInt(p5);
                ((AtomicInteger) this.counter).set(lastVisible);
                scrollListener = (ScrollPositionListener) this.owner;
                break;
            case 2:
                firstVisible = CollectionFactory.unboxInt(p1);
                UiHelpers.validateIntPair(p2, p3);
                DrawableFactory.checkNotNull(p4);
                lastVisible = CollectionFactory.unboxInt(p5);
                ((AtomicInteger) this.counter).set(lastVisible);
                // Kind 2 differs from kind 1 only in taking the listener from the
                // SearchSectionHolder.
                scrollListener = ((SearchSectionHolder) this.owner).scrollListener;
                break;
            case 3:
                boolean isFirstRender = CollectionFactory.unboxBoolean(p1);
                ((Number) p3).longValue();
                firstVisible = CollectionFactory.unboxInt(p4);
                lastVisible = CollectionFactory.unboxInt(p5);
                if (isFirstRender) {
                    SearchResultsHolder resultsHolder = ((SearchSectionHolder) this.owner).resultsHolder;
                    if (resultsHolder != null) {
                        List items = resultsHolder.controller.results;
                        // The search-end event is logged only on first render with a non-empty
                        // result list, and it carries the result count.
                        if (!items.isEmpty()) {
                            FbUserSession session = resultsHolder.controller.session;
                            UserSessionLogger.create(session).logEvent(new SearchInConversationQuerySearchEnd(LazyMode.INITIAL, items.size()));
                        }
                    }
                }
                int finalLast = ((AtomicInteger) this.counter).get();
                // A stored value of zero or more overrides the fifth argument, while a negative
                // value means none was recorded.
                if (finalLast >= 0) {
                    lastVisible = finalLast;
                }
                scrollListener = ((SearchSectionHolder) this.owner).scrollListener;
                break;
            default:
                firstVisible = CollectionFactory.unboxInt(p1);
                lastVisible = CollectionFactory.unboxInt(p2);
                UiHelpers.validateIntPair(p3, p4);
                DrawableFactory.checkNotNull(p5);

                // For the default kind, counter holds the list and owner is a VisibleRangeOwner.
                ImmutableList items2 = (ImmutableList) this.counter;
                if (!items2.isEmpty()) {
                    VisibleRangeHolder rangeHolder = ((VisibleRangeOwner) this.owner).rangeHolder;
                    if (rangeHolder != null) {
                        VisibleRangeTracker tracker = rangeHolder.tracker;
                        if (tracker.isEnabled && !items2.isEmpty()) {
                            int start = ViewHelpers3.clampIndex(items2, firstVisible);
                            // Both ends pass through clampIndex with the list; end is one past
                            // lastVisible, so subList(start, end) includes the last visible item.
                            int end = ViewHelpers3.clampIndex(items2, lastVisible + 1);
                            // Only report when the visible range changed
                            if (start < end && (start != tracker.startIndex || end - 1 != tracker.endIndex)) {
                                // The tracker keeps an inclusive end, hence end - 1. Without
                                // clamping, firstVisible 2 and lastVisible 5 give start 2, end 6
                                // and a stored endIndex of 5, and the same range on the next call
                                // is skipped.
                                VisibleRangeTracker.applyRange(tracker, ImmutableList.copyOf(items2.subList(start, end)));
                                tracker.startIndex = start;
                                tracker.endIndex = end - 1;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
        // Kinds 1 to 3 reach this point; with a null listener, only the side effects above take
        // place.
        if (scrollListener != null) {
            scrollListener.onScrolled(firstVisible, lastVisible);
        }
        return Unit.INSTANCE;
    }
}
