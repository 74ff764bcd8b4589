/*
 * Syncs a waveform view's horizontal scroll and a snippet player's start time to a normalized
 * timeline position. The scroll target in pixels is (range − extent) × position divided by the
 * timeline span. The view scrolls by that target's difference from the RecyclerView's current
 * offset. The position, converted to whole milliseconds, goes to
 * MusicSnippetPlayerComponent.seekTo with the start-time and restart holders.
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

public final class WaveformScrollSyncLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean animate;
    public final MutableStateHolder2 isWaveformScrolling;
    public final RecyclerView recyclerView;
    public final float range;
    public final float extent;
    public final ScrollController3 timelineController;
    public final CarouselController lazyCollectionController;
    public final MusicSnippetPlayerComponent component;
    public final MutableStateHolder2 startingTimeMs;
    public final MutableStateHolder2 shouldRestart;

    public WaveformScrollSyncLambda(RecyclerView recyclerView, MutableStateHolder2 isWaveformScrolling, MutableStateHolder2 startingTimeMs, MutableStateHolder2 shouldRestart, CarouselController lazyCollectionController, MusicSnippetPlayerComponent component, ScrollController3 timelineController, float range, float extent, boolean animate) {
        super(2);
        this.animate = animate;
        this.isWaveformScrolling = isWaveformScrolling;
        this.recyclerView = recyclerView;
        this.range = range;
        this.extent = extent;
        this.timelineController = timelineController;
        this.lazyCollectionController = lazyCollectionController;
        this.component = component;
        this.startingTimeMs = startingTimeMs;
        this.shouldRestart = shouldRestart;
    }

    @Override
    public final Object invoke(Object scrollPosObj, Object scrollingObj) {
        float scrollPos = CoroutineErrors.asFloat(scrollPosObj);
        boolean scrolling = CollectionFactory.asBoolean(scrollingObj);
        // When animate is set, the holder receives the inverse of the scrolling flag.
        if (animate) {
            ViewHelpers.setStateBoolean(isWaveformScrolling, !scrolling);
        }
        float compRange = recyclerView.computeHorizontalScrollOffset();
        float adjusted = (range - extent) * scrollPos;
        ScrollController3 timeline = timelineController;
        float scrollDiff = adjusted / (timeline.rangeEnd - timeline.rangeStart);
        CarouselController controller = lazyCollectionController;
        int delta = (int) (scrollDiff - compRange);
        ViewProvider provider = controller.viewProvider;
        // Scrolling is skipped when there is no provider or no view, but the seek below still
        // happens.
        if (provider != null) {
            View view = provider.getView();
            if (view != null) {
                view.scrollBy(delta, 0);
            }
        }
        // Rounding is half-to-even; scrollPos 0.25 with unitsPerMs 0.0005 gives 500. This method
        // does not compare with the previous time, so seekTo receives every value, repeats
        // included.
        float intVal = (float) Math.rint(scrollPos / timelineController.unitsPerMs);
        MusicSnippetPlayerComponent.seekTo(startingTimeMs, shouldRestart, component, (long) intVal);
        return Unit.INSTANCE;
    }
}
