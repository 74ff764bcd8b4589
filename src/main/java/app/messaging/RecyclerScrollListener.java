/*
 * Checks, after a layout pass, whether a RecyclerView scroll reached targetPosition and reports
 * the result through onFinish. Each instance handles one layout and removes itself. To retry, it
 * registers a fresh instance with attempt increased by one and scrolls again, so the check repeats
 * after the next layout. The work is dropped silently if counter's index no longer equals max, the
 * position or target held in the AnimatorController refs changed, or the scroller is attached to
 * another view.
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class RecyclerScrollListener implements View.OnLayoutChangeListener {

    public final int targetPosition;
    public final RecyclerView recyclerView;
    public final int attempt;
    public final Function1 onFinish;
    public final ScreenNavigator scroller;
    public final AnimatorController counter;
    public final int max;
    public final AnimatorController positionRef;
    public final AnimatorController targetRef;
    public final ScrollRequest request;

    public RecyclerScrollListener(RecyclerView recyclerView, AnimatorController counter, AnimatorController positionRef, AnimatorController targetRef, ScreenNavigator scroller, ScrollRequest request, Function1 onFinish, int targetPosition, int attempt, int i) {
        this.targetPosition = targetPosition;
        this.recyclerView = recyclerView;
        this.attempt = attempt;
        this.onFinish = onFinish;
        this.scroller = scroller;
        this.counter = counter;
        this.max = i;
        this.positionRef = positionRef;
        this.targetRef = targetRef;
        this.request = request;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        AnimatorController counter = this.counter;
        int max = this.max;
        AnimatorController positionRef = this.positionRef;
        int targetPosition = this.targetPosition;
        ScreenNavigator scroller = this.scroller;
        RecyclerView recyclerView = this.recyclerView;
        AnimatorController targetRef = this.targetRef;
        ScrollRequest request = this.request;
        if (AudienceStoreAccessor.readIndex(counter) == max) {
            Number number = (Number) DrawableFactory.getValue(positionRef);
            if (number != null && number.intValue() == targetPosition && scroller.getAttachedView() == recyclerView
                    && Preconditions2.areEqual(DrawableFactory.getValue(targetRef), request.expected)) {
                Number scrollPosition = ScrollPositionUtils.getScrollPosition(recyclerView);
                int attempt = this.attempt;
                // RETRY is chosen only while attempt is below 2. A list that never reaches the
                // target therefore gets RETRY at attempts 0 and 1, then SCROLL at attempt 2.
                int outcome = (scrollPosition != null && scrollPosition.intValue() == targetPosition ? LazyMode.DONE
                        : attempt < 2 ? LazyMode.RETRY : LazyMode.SCROLL).intValue();
                Function1 finish;
                Integer position;
                if (outcome != 0) {
                    if (outcome == 1) {
                        // Not there yet: retry after the next layout pass
                        Function1 retryFinish = this.onFinish;
                        // The new listener is added before scrollToPosition so the layout caused
                        // by that scroll is observed.
                        recyclerView.addOnLayoutChangeListener(new RecyclerScrollListener(recyclerView, counter, positionRef, targetRef, scroller, request, retryFinish, targetPosition, attempt + 1, max));
                        scroller.scrollToPosition(targetPosition, 0);
                        return;
                    }
                    finish = this.onFinish;
                    // The final path clears positionRef and advances counter's index by one
                    // through ViewUtils2.applyIndex. It then reports the actual scroll position,
                    // or reports nothing if that position is null.
                    positionRef.reset();
                    ViewUtils2.applyIndex(counter, AudienceStoreAccessor.readIndex(counter) + 1);
                    position = ScrollPositionUtils.getScrollPosition(recyclerView);
                    if (position == null) {
                        return;
                    }
                } else {
                    finish = this.onFinish;
                    // Outcome 0 reports targetPosition itself without reading the list's position
                    // again.
                    position = targetPosition;
                }
                finish.invoke(position);
            }
        }
    }
}
