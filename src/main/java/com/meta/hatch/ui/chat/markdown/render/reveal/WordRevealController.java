/*
 * Paces a growing word count frame by frame. Raising revealedWords schedules timestamps a few
 * milliseconds apart, and renderedWords advances as those timestamps age. revealWords is a
 * suspending loop: it idles in an await while nothing is pending, and otherwise runs one animation
 * frame at a time, using that frame's time to schedule, throttle and render. The counters are
 * Compose snapshot states, so their readers see every change.
 */
package com.meta.hatch.ui.chat.markdown.render.reveal;

import app.messaging.AnimationRunner2;
import app.messaging.CollectionFactory;
import app.messaging.ConnectorStateHolder;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaiter;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.Dispatcher6;
import app.messaging.FloatSink;
import app.messaging.FlowBuilders;
import app.messaging.HatchResumeContinuation;
import app.messaging.ListUtils;
import androidx.core.math.MathUtils;
import app.messaging.MessagingUtils2;
import app.messaging.PagingCoroutine;
import app.messaging.PlaybackTimer2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SwitchedInvoker;
import app.messaging.TypedConverter;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Word-by-word reveal of streamed text.
 *
 * Every revealed word gets a reveal timestamp in [revealTimes]; a word counts as rendered
 * 300ms after its timestamp. [totalWords] follows [targetWords] at most every 50ms.
 */
public final class WordRevealController {
    /**
     * Only read here; the throttle in revealWords copies it into totalWords.
     */
    public final FloatSink targetWords = new ParcelableSnapshotMutableIntState(0);
    /**
     * Words requested for reveal. revealTimes grows to this length each frame, and lowering it
     * below the list size trims the timestamps.
     */
    public final FloatSink revealedWords = new ParcelableSnapshotMutableIntState(0);
    public final FloatSink totalWords;
    public final FloatSink renderedWords;
    public final PlaybackTimer2 clock;
    /**
     * Holds one timestamp per revealed word in non-decreasing order, so index i belongs to word i.
     */
    public final ArrayList revealTimes;
    /**
     * Holds totalWords as it was at the start of the last frame. Starting at -1, it cannot equal a
     * count, so the first call runs a frame before it can idle.
     */
    public int revealIndex;
    /**
     * Null until the first catch-up, so the first catch-up is never throttled.
     */
    public Long lastUpdateTime;
    /**
     * The time just after the last scheduled timestamp, so a new batch queues behind words still
     * pending.
     */
    public long lastRevealTime;

    public WordRevealController() {
        this(0);
    }

    public WordRevealController(int initialTotalWords) {
        super();
        this.totalWords = new ParcelableSnapshotMutableIntState(initialTotalWords);
        this.renderedWords = new ParcelableSnapshotMutableIntState(0);
        this.clock = new ParcelableSnapshotMutableLongState(0L);
        this.revealIndex = -1;
        this.revealTimes = CollectionFactory.newArrayList();
    }

    /**
     * Ends only when holder is inactive, returning Unit; otherwise it returns COROUTINE_SUSPENDED.
     * Label 0 is a fresh call, label 1 a resume from the idle await, and label 2 a resume from a
     * frame that carries its time.
     */
    public final Object revealWords(ConnectorStateHolder connectorStateHolder, Continuation continuation) {
        ConnectorStateHolder holder = connectorStateHolder;
        HatchResumeContinuation state;
        int label;
        // A continuation already made for this method (matching caseIndex and the high label bit
        // set) is reused after clearing that bit; otherwise a new one wraps the caller's
        // continuation.
        if (continuation instanceof HatchResumeContinuation
                && (state = (HatchResumeContinuation) continuation).caseIndex == 44
                && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = HatchResumeContinuation.create(this, continuation, 44);
        }
        Object next = state.savedValue;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean hasFrameTime;
        switch (state.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(next);
                hasFrameTime = false;
                break;
            case 1:
                holder = (ConnectorStateHolder) state.savedState;
                ResultUnwrapper2.throwOnFailure(next);
                hasFrameTime = false;
                break;
            case 2:
                holder = (ConnectorStateHolder) state.savedState;
                ResultUnwrapper2.throwOnFailure(next);
                hasFrameTime = true;
                break;
            default:
                throw CoroutineErrors.unexpectedState();
        }
        while (true) {
            if (hasFrameTime) {
                long now = CollectionFactory.longValueOf(next);
                PlaybackTimer2 playbackTimer = this.clock;
                playbackTimer.setTime(now);
                long nextRevealTime = now;
                // Recorded before the throttle below can raise totalWords, so a raise leaves
                // revealIndex behind, fails the idle check and forces one more frame.
                this.revealIndex = this.totalWords.get();
                // Keeping max(revealed, rendered) entries means words already rendered keep their
                // timestamps even if revealedWords dropped.
                int keep = Math.max(this.revealedWords.get(), this.renderedWords.get());
                if (keep < this.revealTimes.size()) {
                    this.revealTimes.subList(keep, this.revealTimes.size()).clear();
                    this.lastRevealTime = MessagingUtils2.longOrZero((Number) ListUtils.lastElement(this.revealTimes));
                }
                int missing = this.revealedWords.get() - this.revealTimes.size();
                if (missing > 0) {
                    boolean empty = this.revealTimes.isEmpty();
                    int added = 0;
                    if (empty && missing > 30) {
                        // A large first batch is backdated so it renders at once.
                        long backdated = now - 300L;
                        do {
                            this.revealTimes.add(backdated);
                        } while (++added < missing);
                    } else {
                        // The divisor equals revealedWords minus renderedWords. For example, 10
                        // pending words plus 5 new ones give 300/15 = 20, clamped to 18ms; 60
                        // words give 5ms.
                        long spacing = MathUtils.clamp(300L / (this.revealTimes.size() - this.renderedWords.get() + missing), 1L, 18L);
                        // Starting at max(now, lastRevealTime) places the batch after words not
                        // yet shown instead of overlapping them.
                        nextRevealTime = Math.max(now, this.lastRevealTime);
                        do {
                            this.revealTimes.add(nextRevealTime);
                            nextRevealTime += spacing;
                        } while (++added < missing);
                    }
                    this.lastRevealTime = nextRevealTime;
                }
                if (this.totalWords.get() < this.targetWords.get()) {
                    Number number = this.lastUpdateTime;
                    // For example, with the last update at 1000, a frame at 1030 skips, while a
                    // frame at 1050 copies targetWords.
                    if (number == null || now - number.longValue() >= 50L) {
                        this.totalWords.set(this.targetWords.get());
                        this.lastUpdateTime = now;
                    }
                }
                // Timestamps never decrease, so stopping at the first one younger than 300ms
                // leaves no older one behind it.
                while (this.renderedWords.get() < this.revealTimes.size()) {
                    long time = playbackTimer.getTime();
                    Object timestamp = this.revealTimes.get(this.renderedWords.get());
                    Preconditions2.checkNotNull(timestamp);
                    if (time - CollectionFactory.longValueOf(timestamp) < 300L) {
                        break;
                    }
                    FloatSink.increment(this.renderedWords);
                }
            }
            // Waits while everything is revealed and rendered.
            while (this.targetWords.get() <= this.totalWords.get()
                    && this.revealedWords.get() <= this.revealTimes.size()
                    && this.revealIndex == this.totalWords.get()
                    && this.renderedWords.get() >= this.revealTimes.size()) {
                if (!ConnectorStateHolder.isActive(holder)) {
                    return Unit.INSTANCE;
                }
                Dispatcher6 dispatcher = FlowBuilders.toDispatcher(new SwitchedInvoker(holder, this, 20));
                PagingCoroutine coroutine = new PagingCoroutine(21, null);
                // holder is saved with label 1, so a resume restores it and returns to this check
                // without running a frame step.
                state.savedState = holder;
                state.label = 1;
                if (CoroutineAwaiter.firstMatching(state, coroutine, dispatcher) == suspended) {
                    return suspended;
                }
            }
            TypedConverter linear = TypedConverter.create(140);
            state.savedState = holder;
            // Label 2 makes the resume read the resumed value as the frame time for the next step.
            state.label = 2;
            next = AnimationRunner2.run(linear, state);
            if (next == suspended) {
                return suspended;
            }
            hasFrameTime = true;
        }
    }
}
