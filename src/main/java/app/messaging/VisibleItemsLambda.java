/*
 * Five-argument callback with two uses picked by kind, each casting the untyped fields
 * differently. A nonzero kind logs a search-end event with a stored count on a data change, then
 * forwards the visible range to a scroll listener. Kind 0 checks whether a scroll request targets
 * the current value. When the recycler view is idle and exactly one item is visible, it reports
 * that index.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.search.event.messagesearch.SearchInConversationQuerySearchEnd;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class VisibleItemsLambda extends LambdaBase implements Function5 {
    public final Object firstVisibleCounter;
    public final int kind;
    public final Object userSession;
    public final Object lastVisibleCounter;
    public final Object listener;

    public VisibleItemsLambda(int kind, Object userSession, Object listener, Object firstVisibleCounter, Object lastVisibleCounter) {
        super(5);
        this.kind = kind;
        this.firstVisibleCounter = firstVisibleCounter;
        this.userSession = userSession;
        this.lastVisibleCounter = lastVisibleCounter;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        if (this.kind != 0) {
            boolean isDataChange = CollectionFactory.unboxBoolean(p1);
            ((Number) p3).longValue();
            int firstVisible = CollectionFactory.unboxInt(p4);
            int lastVisibleIndex = CollectionFactory.unboxInt(p5);

            // firstVisibleCounter is read as the count logged with the event, and a count of zero
            // or less logs nothing.
            int numItemsSeen = ((AtomicInteger) this.firstVisibleCounter).get();
            if (isDataChange && numItemsSeen > 0) {
                UserSessionLogger.create((FbUserSession) this.userSession).logEvent(new SearchInConversationQuerySearchEnd(LazyMode.INITIAL, numItemsSeen));
            }
            // A negative stored last index falls back to the fifth argument.
            int finalLastVisible = ((AtomicInteger) this.lastVisibleCounter).get();
            if (finalLastVisible < 0) {
                finalLastVisible = lastVisibleIndex;
            }
            ScrollPositionListener scrollListener = (ScrollPositionListener) this.listener;
            if (scrollListener != null) {
                scrollListener.onScrolled(firstVisible, finalLastVisible);
            }
            return Unit.INSTANCE;
        }
        UiHelpers.validateIntPair(p1, p2);
        DrawableFactory.checkNotNull(p3);
        int firstVisible = CollectionFactory.unboxInt(p4);
        int lastVisibleIndex = CollectionFactory.unboxInt(p5);

        if (Preconditions2.areEqual(DrawableFactory.getValue(this.userSession), ((ScrollRequest) this.firstVisibleCounter).target)) {
            RecyclerView rv = ((ScreenNavigator) this.listener).getRecyclerView();
            // Scroll state 0 is the RecyclerView idle state, so nothing is reported while the list
            // is dragging or settling.
            if (rv != null && rv.getScrollState() == 0) {
                Integer targetIndex = firstVisible;
                // Reporting needs a valid first index equal to the last one; for example, first 4
                // and last 4 report 4, while 4 and 6 report nothing.
                if (firstVisible != -1 && firstVisible == lastVisibleIndex) {
                    ResultWrapper.reportVisibleIndex(this.lastVisibleCounter, targetIndex);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
