/*
 * Keeps a horizontally scrolling view and a playback start time in step with a normalized timeline
 * position. On each call it optionally mirrors the scrolling state. It scrolls the carousel's view
 * by the gap between the position's pixel target and the RecyclerView's current offset. It then
 * converts the position to whole milliseconds, writing to the shared holders only when that value
 * changes.
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

public final class TimelineScrollUpdateLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean animate;
    public final MutableStateHolder2 isWaveformScrolling;
    public final RecyclerView recyclerView;
    public final float range;
    public final float extent;
    public final ScrollController3 timelineController;
    public final CarouselController lazyCollectionController;
    public final MusicSnippetEditorComponent component;
    public final AnimatorController startingTimeMsRef;
    public final MutableStateHolder2 startingTimeMs;
    public final MutableStateHolder2 shouldRestart;

    public TimelineScrollUpdateLambda(RecyclerView recyclerView, AnimatorController startingTimeMsRef, MutableStateHolder2 isWaveformScrolling, MutableStateHolder2 startingTimeMs, MutableStateHolder2 shouldRestart, CarouselController lazyCollectionController, MusicSnippetEditorComponent component, ScrollController3 timelineController, float range, float extent, boolean animate) {
        super(2);
        this.animate = animate;
        this.isWaveformScrolling = isWaveformScrolling;
        this.recyclerView = recyclerView;
        this.range = range;
        this.extent = extent;
        this.timelineController = timelineController;
        this.lazyCollectionController = lazyCollectionController;
        this.component = component;
        this.startingTimeMsRef = startingTimeMsRef;
        this.startingTimeMs = startingTimeMs;
        this.shouldRestart = shouldRestart;
    }

    @Override
    public final Object invoke(Object scrollPosObj, Object scrollingObj) {
        float scrollPos = CoroutineErrors.asFloat(scrollPosObj);
        boolean scrolling = CollectionFactory.asBoolean(scrollingObj);
        if (animate) {
            // Stores the inverse of the scrolling argument, and only when animate is set.
            ViewHelpers.setStateBoolean(isWaveformScrolling, !scrolling);
        }
        float compRange = recyclerView.computeHorizontalScrollOffset();
        // Example: range 1000, extent 200, scrollPos 0.5 and a timeline span of 2 give 800 × 0.5 /
        // 2 = 200; with a current offset of 150 the view scrolls by 50. A zero span makes the
        // float division infinite or NaN, which the int cast turns into an extreme int or 0.
        float adjusted = (range - extent) * scrollPos;
        ScrollController3 timeline = timelineController;
        float scrollDiff = adjusted / (timeline.rangeEnd - timeline.rangeStart);
        CarouselController controller = lazyCollectionController;
        int delta = (int) (scrollDiff - compRange);
        ViewProvider provider = controller.viewProvider;
        // Nothing scrolls when the carousel has no provider or the provider has no view, but the
        // time update below still runs.
        if (provider != null) {
            View view = provider.getView();
            if (view != null) {
                view.scrollBy(delta, 0);
            }
        }
        // Math.rint rounds halves to even. For example, scrollPos 0.5 with unitsPerMs 0.001 gives
        // 500, and a quotient of 2.5 would give 2.
        float intVal = (float) Math.rint(scrollPos / timelineController.unitsPerMs);

        AnimatorController ref = startingTimeMsRef;
        MutableStateHolder2 pk = startingTimeMs;
        MutableStateHolder2 pk1 = shouldRestart;

        long scrollPosMs = (long) intVal;
        long current = AudienceStoreAccessor.getLongValue(ref);
        // Writing only on change keeps repeated events at the same millisecond from resetting
        // shouldRestart again. On a change, the ref and startingTimeMs receive the same Long.
        if (scrollPosMs != current) {
            Long newVal = Long.valueOf(scrollPosMs);
            ref.setValue(newVal);
            pk.set(newVal);
            pk1.reset();
        }
        return Unit.INSTANCE;
    }
}
