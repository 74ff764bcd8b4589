/*
 * Handles each PreviewData value from a flow. It publishes a new PreviewState through the holder's
 * PreviewRef, dispatches a callback on dispatcher and records on scheduler that the peek was
 * shown. The whole step runs inside a systrace section, and its duration is sampled only when the
 * host's user session has tracing enabled. With no listener handle the dispatched callback is a
 * CallbackFactory; with one, the current frame counter is compared with the listener's value,
 * stored into it, and a PreviewUpdate carries the result.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CornerPeekEmitter implements FlowCollector {
    public final TileOwner host;
    public final FrameClock frameClock;
    public final TraceBundle traceBundle;
    public final AnimationHandle holder;
    public final AnimationHandle listener;
    public final Dispatcher3 dispatcher;
    public final Dispatcher3 scheduler;

    /**
     * Parameter names differ from the fields: traceLogger becomes frameClock, dispatcherOn becomes
     * dispatcher and dispatcherOff becomes scheduler.
     */
    public CornerPeekEmitter(AnimationHandle nextPeekHolder, AnimationHandle listener, Dispatcher3 dispatcherOn, Dispatcher3 dispatcherOff, TraceBundle traceBundle, FrameClock traceLogger, TileOwner host) {
        this.host = host;
        this.frameClock = traceLogger;
        this.traceBundle = traceBundle;
        this.holder = nextPeekHolder;
        this.listener = listener;
        this.dispatcher = dispatcherOn;
        this.scheduler = dispatcherOff;
    }

    @Override
    public Object emit(Object boxedState, Continuation continuation) {
        PreviewData state = (PreviewData) boxedState;
        // A value of -1 means tracing is off, and both exit paths below then skip recording the
        // sample.
        long startNs = TraceSession.isSessionEnabled(host.userSession) ? TraceUtils.invokeAsLong(TraceSession.clock) : -1L;
        SystraceWriter.beginSection(32L, "Quicksnap.cornerPeek.onPreviewData", -1145080505);
        try {
            boolean active = state.isActive;
            List<?> items = state.items;
            FrameClockUtils.attach(frameClock, items);
            boolean itemsEmpty = items.isEmpty();
            TraceBundle bundle = traceBundle;
            // The resolver receives the active flag, whether items is non-empty (itemsEmpty XOR
            // true), and the current time; its boolean result becomes allowShow.
            boolean allowShow = CollectionUtils2.toBoolean(bundle.resolver.invoke(Boolean.valueOf(active), Boolean.valueOf(itemsEmpty ^ true), CollectionUtils2.now()));
            PreviewRef ref = (PreviewRef) DrawableFactory.unwrap(holder);
            boolean isReady = state.isReady;
            // The enabled flag is true only for an empty list the resolver did not allow: no items
            // with allowShow false gives true, and any non-empty list gives false.
            boolean isInactive = items.isEmpty() && !allowShow;
            AtomicReference previewStateRef = ref.stateRef;
            PreviewState previewState = new PreviewState();
            previewState.visible = isReady;
            previewState.enabled = isInactive;
            // The volatile write orders the PreviewState field stores ahead of publishing it
            // through the AtomicReference.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            previewStateRef.set(previewState);
            AnimationHandle animationHandle = this.listener;
            Dispatcher3 target;
            Function1 function;
            if (animationHandle == null) {
                target = this.dispatcher;
                function = new CallbackFactory(state, 34);
            } else {
                FrameClock clock = this.frameClock;
                Long currentFrame = clock != null ? Long.valueOf(clock.frameCounter.get()) : null;
                // This holds whether the current frame (null when there is no clock) equals the
                // listener's value before update replaces it on the next line.
                boolean frameChanged = Preconditions2.areEqual(currentFrame, DrawableFactory.unwrap(animationHandle));
                animationHandle.update(currentFrame);
                target = this.dispatcher;
                function = new PreviewUpdate(5, state, items, frameChanged);
            }
            target.dispatch(function);
            TileOwner.recordPeekShown(scheduler);
        } catch (Throwable e) {
            SystraceWriter.endSection(32L, -1912539105);
            if (startNs >= 0L) {
                TraceSession.recordSample(IntConstants.sampleKind, startNs);
            }
            throw e;
        }
        SystraceWriter.endSection(32L, 377123585);
        if (startNs >= 0L) {
            TraceSession.recordSample(IntConstants.sampleKind, startNs);
        }
        return Unit.INSTANCE;
    }
}
