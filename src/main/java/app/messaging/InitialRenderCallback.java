/*
 * Five-argument render callback. When the second argument is true, it passes the stored snapshot
 * to onInitialDataRendered and tells the thread callbacks that rendering happened. When the first
 * argument is also true, it reports the items to the scroll listener and counts a frame on an
 * active scroll tracker. All fields are set once in the constructor and never changed, and each
 * call returns Unit.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitialRenderCallback extends LambdaBase implements MessageOptions {
    public final ThreadCallbacks actions;
    public final ScreenNavigator lazyCollectionController;
    public final List items;
    public final Function1 onInitialDataRendered;
    public final ScrollPerfTracker scrollPerf;
    public final ScrollListener scrollListener;
    public final RenderSnapshot renderSnapshot;

    /**
     * The constructor parameters come in a different order from the fields, and screenNavigator is
     * stored as lazyCollectionController.
     */
    public InitialRenderCallback(ScreenNavigator screenNavigator, ScrollListener scrollListener, ThreadCallbacks actions, RenderSnapshot renderSnapshotFactory, ScrollPerfTracker scrollPerf, List items, Function1 function1) {
        super(5);
        this.renderSnapshot = renderSnapshotFactory;
        this.actions = actions;
        this.lazyCollectionController = screenNavigator;
        this.scrollListener = scrollListener;
        this.items = items;
        this.scrollPerf = scrollPerf;
        this.onInitialDataRendered = function1;
    }

    @Override
    public Object invoke(Object value, Object value2, Object value3, Object value4, Object value5) {
        boolean z = CollectionFactory.asBoolean(value);
        boolean z2 = CollectionFactory.asBoolean(value2);
        // The third to fifth arguments only go through these checks and are otherwise unused.
        DrawableFactory.requireNonNull(value3);
        UiHelpers.validateIntPair(value4, value5);
        // Nothing happens unless the second flag is true; the first flag alone has no effect.
        if (z2) {
            RenderSnapshot renderSnapshotFactory = this.renderSnapshot;
            // A null snapshot skips onInitialDataRendered, but notifyRendered still runs.
            if (renderSnapshotFactory != null) {
                this.onInitialDataRendered.invoke(renderSnapshotFactory);
            }
            this.actions.notifyRendered();
            RecyclerView recyclerView = this.lazyCollectionController.getRecyclerView();
            if (z) {
                // With no RecyclerView the items are not reported, yet the frame count below still
                // runs.
                if (recyclerView != null) {
                    this.scrollListener.onItemsRendered(recyclerView, this.items);
                }
                ScrollPerfTracker scrollPerfTracker = this.scrollPerf;
                // The counter grows only while the tracker's mode equals IntConstants.ACTIVE and a
                // FrameCounter is attached. For example, two calls with both flags true raise
                // count from 0 to 2.
                if (scrollPerfTracker != null && scrollPerfTracker.mode == IntConstants.ACTIVE) {
                    FrameCounter frameCounter = scrollPerfTracker.frame;
                    if (frameCounter != null) {
                        frameCounter.count++;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
