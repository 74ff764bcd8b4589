/*
 * Hosts a pile of bitmap frames placed relative to an anchor view in a RelativeLayout. It builds
 * and attaches the FabPileView, loads item thumbnails or an icon, animates content changes, and
 * flies the pile along a FlightPath as a list scrolls. setEnabled launches a job on the owner's
 * lifecycle scope, and loadAndShowPile wires the view, queue and icon request, then runs a
 * PileStateCollector while the owner is STARTED. fetchThumbnails retries missing bitmaps and feeds
 * submitPileUpdate, which compares each update with lastUpdate and builds tracks through
 * buildAnimation, buildFrame and buildTrack. Scroll states pass through updatePileVisibility,
 * transitionToState and setPileState, and tearDown releases everything.
 */
package com.facebook.messaging.quicksnap.consumption.preview.fabpile;

import app.messaging.IterationGuard;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import com.facebook.msys.mca.MailboxFutureImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AnimationEndListener;
import app.messaging.AnimatorStarter;
import X.AnnouncementCallback;
import X.ArrayHelpers;
import X.AutoHideController;
import X.AutoHideRegistration;
import X.AwaitableResult;
import X.BooleanHelpers;
import X.BoxedInts;
import X.CancellableHelpers;
import app.messaging.CollectionHelpers;
import app.messaging.CommonHelpers;
import X.CompletableResult;
import X.ComponentCallbackListener;
import X.CoreHelpers;
import X.DeferredResult;
import X.Delays;
import X.EasingCurve;
import X.ErrorFactory;
import app.messaging.ExceptionFactory;
import X.FabPileScrollEvent;
import X.FabPileView;
import X.FetchThumbnailsContinuation;
import X.FlightPath;
import X.FrameImageLoader;
import X.FrameImageRequest;
import X.FrameLoadCallback;
import X.FrameSpec;
import X.FrameTrack;
import X.FrameUpdateListener;
import X.FrameView;
import X.HostAction;
import X.HostCallback;
import X.HostContinuation;
import X.HostSuspendBlock;
import X.IconLoadRequest;
import X.ImageFetcher;
import X.ImagePolicy;
import X.ImageSubscriber;
import X.IndexRange;
import X.InitialLayoutTask;
import app.messaging.IntBox;
import app.messaging.Launcher;
import app.messaging.LayoutChangeListener;
import X.ListFactory;
import app.messaging.ListHelpers;
import X.LoaderCallback;
import X.MutableFlag;
import X.NoOpAction;
import X.NumberClamps;
import app.messaging.ObservableValue;
import X.PathPoint;
import X.PendingImage;
import X.PileAnimation;
import X.PileAnimationKind;
import X.PileBounds;
import X.PileClickListener;
import X.PileFrame;
import X.PileItem;
import X.PileLayoutCalculator;
import X.PileListener;
import X.PilePosition;
import X.PileScrollState;
import X.PileScrollTracker;
import X.PileSlot;
import X.PileStateCollector;
import X.PileTransform;
import X.PileViewModel;
import X.PileViewUtils;
import X.PostHideRunnable;
import X.PredicateHelpers;
import X.ReadableFlag;
import X.RecyclerLayout;
import X.RequestBuilder;
import X.RequestPriority;
import X.ResizeSpec;
import app.messaging.ResultUnwrapper2;
import X.ResultDispatch;
import X.Rounding;
import X.ScrollStateCallback;
import app.messaging.ShapeStyle;
import X.ShapeStyles;
import X.SharedHelpers;
import X.ShowFramesAction;
import X.ShowIconAction;
import X.SizeHelpers;
import app.messaging.SuspendContinuation;
import X.ThumbnailBatch;
import X.ThumbnailCompletion;
import X.ThumbnailHandle;
import X.ThumbnailLoadCallback;
import X.ThumbnailQueue;
import X.Timeouts;
import X.TrackEasing;
import X.UriHelpers;
import app.messaging.ValueChecks;
import app.messaging.ValuePair;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MsgrInstantsFabPileHost {
    public static final PileBounds EMPTY_BOUNDS = new PileBounds(0);
    /**
     * Target transform that buildTrack uses for kinds 1 and 2 when the caller passes no transform.
     */
    public static final PileTransform DEFAULT_TRANSFORM = new PileTransform(0.0F, 0.0F, 0.0F, 1.0F);
    public static final PileAnimationKind DEFAULT_STATE = PileAnimationKind.IDLE;
    public int frameCount;
    public int iconBackgroundColor;
    public int tintColor;
    public int pileMargin;
    /**
     * Frame index of the running state animation. transitionToState fast-forwards the path to it,
     * and isAtRest compares it with the path's restFrameIndex.
     */
    public int currentIndex;
    public long lastAnimationTime;
    /**
     * Uptime in ms of the last cancelAutoHide that found an active registration. submitPileUpdate
     * measures the time since then.
     */
    public long lastUpdateTime;
    /**
     * Set by cancelAutoHide to lastUpdateTime plus 1500 ms. Together with lastUpdateTime it opens
     * a window in which submitPileUpdate swaps a keyframe animation for a plain fade.
     */
    public long autoHideTime;
    /**
     * Plays scroll-state flight frames. It is distinct from activeAnimator, which animates content
     * changes, and each one is cancelled before it is replaced.
     */
    public ValueAnimator stateAnimator;
    public Handler mainHandler;
    public View anchorView;
    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
    public AccessibilityManager accessibilityManager;
    public RelativeLayout.LayoutParams pileLayoutParams;
    public LifecycleOwner lifecycleOwner;
    public RecyclerView recyclerView;
    public FbUserSession userSession;
    public AutoHideRegistration autoHideHandle;
    public FrameImageLoader imageLoader;
    public PileItem currentItem;
    /**
     * FlightPath cached for the current layout direction. It is rebuilt whenever its isRtl no
     * longer matches the view.
     */
    public FlightPath frameSequence;
    public PileLayoutCalculator layoutCalculator;
    public ThumbnailBatch thumbnailBatch;
    public FabPileScrollEvent pileState;
    /**
     * Last state and items pair passed to submitPileUpdate. It must be non-null before the first
     * update, because its state and items are read unconditionally. tearDown resets it to
     * BoxedInts.ZERO with no items.
     */
    public PileViewModel lastUpdate;
    public ThumbnailQueue thumbnailLoader;
    public FabPileView pileView;
    public PileListener pileListener;
    public ComponentCallbackListener componentCallbacks;
    /**
     * Tri-state value: null until transitionToState first asks rtlProvider, then cached.
     * updatePileVisibility treats null like true, so only an explicit false blocks scroll
     * tracking.
     */
    public Boolean isRtl;
    /**
     * When set, this replaces the anchor width minus twice pileMargin as the size used to place
     * the pile.
     */
    public Integer overrideWidth;
    public Object announcementTarget;
    public Runnable hideRunnable;
    public Function0 contentProvider;
    public Function0 pileListenerProvider;
    public Function0 rtlProvider;
    public Function0 contextProvider;
    public Function0 anchorTagProvider;
    public Function0 autoHideCallback;
    public Function0 viewModelProvider;
    public Function0 showRequestProvider;
    public Function0 dismissCallback;
    public Function1 readyAwaiter;
    public Function1 iconDrawableFactory;
    public Function1 hiddenStateCheck;
    public Function1 hiddenStateCheck3;
    public Function1 blockedStateCheck;
    public Function1 hiddenStateCheck2;
    public Function1 blockedStateCheck2;
    public Function1 submitCallback;
    public AnnouncementCallback accessibilityAnnouncer;
    public Function3 fadeTransition;
    public Function3 animatorFactory;
    /**
     * Icon result created in loadAndShowPile, or null when no tinted drawable was made.
     * fetchThumbnails awaits it for an empty batch, and tearDown cancels it.
     */
    public DeferredResult thumbnailFetcher;
    /**
     * Non-null while a load job is recorded. setEnabled reads it so that it does not launch a
     * second job.
     */
    public Job lifecycleJob;
    /**
     * Flag that cancelAutoHide clears. While it reads true, submitPileUpdate skips animation.
     */
    public ReadableFlag visibilityTracker;
    public ObservableValue enabledFlag;
    /**
     * False until the first submitPileUpdate, so the first update is always applied without
     * animation.
     */
    public boolean hasShownOnce;
    public boolean isEnabled;
    /**
     * Scratch buffer for the view's frame points before a content animation. buildTrack reads
     * index 0 as the starting size of its fly-out path.
     */
    public float[] layoutBuffer;
    /**
     * Scratch buffer for frame points copied at the start of a scroll-state transition.
     */
    public float[] transitionBuffer;
    /**
     * Content-change animator returned by animatorFactory. It is cancelled at every new update and
     * every transition, and in tearDown.
     */
    public Animator activeAnimator;
    public PileScrollTracker scrollListener;
    /**
     * Set by fetchThumbnails when a batch has more than one item. Item labels are announced only
     * while it is true.
     */
    public boolean hasMultipleItems;

    /**
     * Builds a PileAnimation from an optional outgoing frame, a front track and an optional back
     * track. A back track exists only for a non-null backKind. When that kind is the BoxedInts.TWO
     * instance and the old pile had slot 0 and the new pile has slot 1, its target is the
     * transform from old slot 0 to new slot 1; otherwise the target is buildTrack's default.
     * Example: fromCount 1 and toCount 3 give transformBetween(1, 0, 3, 1).
     */
    public static final PileAnimation buildAnimation(PileLayoutCalculator layout, PileFrame frame,
            MsgrInstantsFabPileHost host, PileTransform frontTransform, Integer frontKind, Integer backKind,
            int fromCount, int toCount, boolean isRtl) {
        FrameTrack frontTrack = buildTrack(host, frontTransform, frontKind, isRtl);
        FrameTrack backTrack = backKind != null
                ? buildTrack(host, backKind == BoxedInts.TWO
                        ? 0 < fromCount && 1 < toCount ? layout.transformBetween(fromCount, 0, toCount, 1) : null
                        : null, backKind, isRtl)
                : null;
        return new PileAnimation(frame, frontTrack, backTrack);
    }

    /**
     * Builds the outgoing frame for a content animation from a bitmap captured before the update
     * was applied. It returns null when there is no bitmap or when index is not below fromCount,
     * meaning the old pile had no such slot. The frame keeps the old slot's angle, moves from old
     * slot index to new slot 0, and gets a track with no explicit transform.
     */
    public static final PileFrame buildFrame(Bitmap bitmap, PileLayoutCalculator layout, MsgrInstantsFabPileHost host,
            Integer kind, int fromCount, int toCount, int index, boolean hasPendingBitmap, boolean isRtl) {
        if (bitmap != null && index < fromCount) {
            // The back shape is used only for a non-front slot of a multi-item pile with no
            // pending bitmap, so a pending bitmap is always drawn as the front. Example: index 1,
            // fromCount 2 and no pending bitmap give BACK.
            ShapeStyle shape = !hasPendingBitmap && index != 0 && fromCount > 1 ? ShapeStyles.BACK : ShapeStyles.FRONT;
            // A pending bitmap takes frame 0 whatever index was requested.
            int frameIndex = hasPendingBitmap ? 0 : index;
            float angle = ((PileSlot) PileLayoutCalculator.slotsFor(layout, fromCount).get(index)).angle;
            PileTransform transform = layout.transformBetween(fromCount, index, toCount, 0);
            FrameTrack track = buildTrack(host, null, kind, isRtl);
            PileFrame frame = new PileFrame();
            frame.bitmap = bitmap;
            frame.shape = shape;
            frame.index = frameIndex;
            frame.angle = angle;
            frame.transform = transform;
            frame.track = track;
            return frame;
        }
        return null;
    }

    /**
     * Fills a FrameTrack with five floats per keyframe for one animation kind. Kinds 0 and 6
     * compute their keyframes directly and return. Kinds 1 to 5 and 7 choose a target, a curve
     * index, an end value, a delay and a duration, then pass them to FrameTrack.fill. Only kinds 1
     * and 2 use the transform argument, falling back to DEFAULT_TRANSFORM when it is null; the
     * others replace it. kind must be non-null and from 0 to 7, or the method throws.
     */
    public static final FrameTrack buildTrack(MsgrInstantsFabPileHost host, PileTransform transform, Integer kind,
            boolean isRtl) {
        PileTransform target = transform;
        if (transform == null) {
            target = DEFAULT_TRANSFORM;
        }
        // Start size taken from the frame points copied into layoutBuffer. Only kind 0 reads it.
        float size = host.layoutBuffer[0];
        FrameTrack track = new FrameTrack();
        track.isRtl = isRtl;
        // Five values per keyframe, for up to 42 keyframes.
        float[] keyframes = new float[210];
        track.keyframes = keyframes;
        long startDelay;
        long duration;
        EasingCurve curve;
        float endValue;
        switch (kind.intValue()) {
            case 0:
                {
                    FlightPath path = new FlightPath(false);
                    path.setStartPoints(new float[]{size, size}, 1, false);
                    path.computeFrames(true);
                    // The count is capped so that path frames beyond the buffer's capacity are
                    // dropped instead of being written out of bounds.
                    int count = track.keyframeCount = Math.min(path.frameCount, 42);
                    for (int frame = 0; frame < count; frame++) {
                        // The fifth value stays at 1 until the last six keyframes, then falls
                        // linearly. With 42 keyframes, frame 35 gives clamp(6/6) = 1, frame 38
                        // gives 0.5 and frame 41 gives 0. The other four values are copied from
                        // the first row of the path's frames.
                        float alpha = NumberClamps.clampUnit((track.keyframeCount - 1 - frame) / 6.0F);
                        float[] source = path.frames[0];
                        int base = frame * 5;
                        float x = source[base];
                        int yIndex = base + 1;
                        float y = source[yIndex];
                        int rotationIndex = base + 2;
                        float rotation = source[rotationIndex];
                        int scaleIndex = base + 3;
                        float scale = source[scaleIndex];
                        float[] output = track.keyframes;
                        output[base] = x;
                        output[yIndex] = y;
                        output[rotationIndex] = rotation;
                        output[scaleIndex] = scale;
                        output[base + 4] = alpha;
                    }
                    return track;
                }
            // Both kinds ease toward the given or default transform with end value 1, over 300 ms
            // and with no delay.
            case 1:
            case 2:
                {
                    TrackEasing easing = FrameTrack.EASING;
                    curve = new EasingCurve(easing, 0);
                    endValue = 1.0F;
                    startDelay = 0L;
                    duration = 300L;
                    break;
                }
            // Kinds 3, 4, 5 and 7 ignore the transform argument and move to a fixed target with
            // end value 0. They differ only in curve index, delay and duration; for example, kind
            // 4 starts after 120 ms and runs for 200 ms.
            case 3:
                {
                    target = new PileTransform(0.0F, -14.0F, 8.0F, 0.88F);
                    TrackEasing easing = FrameTrack.EASING;
                    curve = new EasingCurve(easing, 1);
                    startDelay = 0L;
                    duration = 300L;
                    endValue = 0.0F;
                    break;
                }
            case 4:
                {
                    target = FrameTrack.DROP_TRANSFORM;
                    TrackEasing easing = FrameTrack.EASING;
                    curve = new EasingCurve(easing, 2);
                    startDelay = 120L;
                    duration = 200L;
                    endValue = 0.0F;
                    break;
                }
            case 5:
                {
                    target = new PileTransform(0.0F, 0.0F, 0.0F, 0.7F);
                    TrackEasing easing = FrameTrack.EASING;
                    curve = new EasingCurve(easing, 3);
                    startDelay = 90L;
                    duration = 250L;
                    endValue = 0.0F;
                    break;
                }
            // Fixed 24-keyframe ease-out with zero translation and rotation. eased = 1 - (1 - t)^3
            // with t = (frame + 1) / 24, scale = 1 - 0.15 * eased, and the fifth value is 1 -
            // eased. Frame 0 gives t ≈ 0.042, eased ≈ 0.120, scale ≈ 0.982 and 0.880. Frame 23
            // gives scale 0.85 and 0.
            case 6:
                {
                    track.keyframeCount = 24;
                    int frame = 0;
                    int next;
                    do {
                        next = frame + 1;
                        float remaining = 1.0F - next / 24.0F;
                        float eased = 1.0F - remaining * remaining * remaining;
                        float scale = 1.0F - 0.15F * eased;
                        float alpha = 1.0F - eased;
                        int base = frame * 5;
                        keyframes[base] = 0.0F;
                        keyframes[base + 1] = 0.0F;
                        keyframes[base + 2] = 0.0F;
                        keyframes[base + 3] = scale;
                        keyframes[base + 4] = alpha;
                        frame = next;
                    } while (next < 24);
                    return track;
                }
            case 7:
                {
                    target = new PileTransform(0.0F, 0.0F, 0.0F, 0.9F);
                    TrackEasing easing = FrameTrack.EASING;
                    curve = new EasingCurve(easing, 4);
                    startDelay = 0L;
                    duration = 200L;
                    endValue = 0.0F;
                    break;
                }
            default:
                throw ExceptionFactory.noWhenBranchMatched();
        }
        FrameTrack.fill(target, track, curve, endValue, startDelay, duration);
        return track;
    }

    /**
     * Suspending loader that turns a ThumbnailBatch into bitmaps and pushes the result to the
     * pile. Its progress is kept in a FetchThumbnailsContinuation. Label 1 resumes after the icon
     * await, label 2 after a retry delay and label 3 after a fetch pass. The L$ and I$0 fields
     * hold the view, batch, queue, bitmaps, missing indices and attempt count across suspensions.
     * It resolves to true once every item has a bitmap or the icon is shown, and to false when
     * there is no queue or icon, or when the fourth pass still leaves gaps.
     */
    public static final Object fetchThumbnails(ThumbnailBatch batch, MsgrInstantsFabPileHost host, FabPileView view,
            SuspendContinuation continuation) {
        ThumbnailBatch currentBatch = batch;
        FabPileView currentView = view;
        FetchThumbnailsContinuation state;
        resolveState: {
            // The passed continuation is reused as this call's state only when it is this method's
            // own state object with the top label bit set; that bit is cleared before dispatch.
            // Any other continuation is wrapped in a new state object that starts at label 0.
            if (continuation instanceof FetchThumbnailsContinuation) {
                state = (FetchThumbnailsContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new FetchThumbnailsContinuation(host, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean loaded = true;
        int attempt;
        List missing = null;
        Bitmap[] bitmaps;
        ThumbnailQueue queue;
        int needsFetch;
        dispatch: {
            // Labels 3 and 2 restore the spilled locals and enter the fetch loop below: label 3
            // consumes a finished pass and label 2 starts a new one. Label 1 restores only the
            // view and queue and falls through to the icon branch. Any other label throws.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw ExceptionFactory.illegalResume();
                        }
                        attempt = state.I$0;
                        missing = (List) state.L$5;
                        bitmaps = (Bitmap[]) state.L$4;
                        queue = (ThumbnailQueue) state.L$2;
                        currentBatch = (ThumbnailBatch) state.L$1;
                        currentView = (FabPileView) state.L$0;
                        ResultUnwrapper2.checkResult(result);
                        needsFetch = 0;
                        break dispatch;
                    }
                    attempt = state.I$0;
                    bitmaps = (Bitmap[]) state.L$4;
                    queue = (ThumbnailQueue) state.L$2;
                    currentBatch = (ThumbnailBatch) state.L$1;
                    currentView = (FabPileView) state.L$0;
                    ResultUnwrapper2.checkResult(result);
                    needsFetch = 1;
                    break dispatch;
                }
                queue = (ThumbnailQueue) state.L$2;
                currentView = (FabPileView) state.L$0;
                ResultUnwrapper2.checkResult(result);
            } else {
                ResultUnwrapper2.checkResult(result);
                // With no queue, either before loadAndShowPile creates one or after tearDown,
                // nothing can load, so the call resolves to false.
                queue = host.thumbnailLoader;
                if (queue == null) {
                    boolean failed = false;
                    return failed;
                }
                AwaitableResult iconResult = host.thumbnailFetcher;
                int useIcon;
                // The icon branch is taken only for a batch with totalCount 0 and no items, and
                // only when an icon result exists. Otherwise the loop starts at attempt 0 with an
                // all-null bitmap array the size of the item list.
                if (batch.totalCount == 0) {
                    boolean empty = batch.items.isEmpty();
                    useIcon = 1;
                    if (!empty) {
                        useIcon = 0;
                    }
                } else {
                    useIcon = 0;
                }
                if (useIcon == 0 || iconResult == null) {
                    bitmaps = new Bitmap[batch.items.size()];
                    attempt = 0;
                    needsFetch = 1;
                    break dispatch;
                }
                // The view and queue are spilled so that the label 1 resume can restore them after
                // await returns.
                state.L$0 = view;
                state.L$1 = null;
                state.L$2 = queue;
                state.L$3 = null;
                state.label = 1;
                result = iconResult.await(state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // An empty batch shows the icon instead of thumbnails.
            queue.cancelAll();
            setCurrentItem(null, host);
            // A null icon result falls back to an empty pile update with BoxedInts.ZERO and
            // resolves to false. A non-null result is shown with BoxedInts.TWO.
            if (result == null) {
                host.submitPileUpdate(currentView, BoxedInts.ZERO, EmptyList.INSTANCE,
                        new HostCallback(host, currentView, 30));
                return CommonHelpers.falseValue();
            }
            host.submitPileUpdate(currentView, BoxedInts.TWO, EmptyList.INSTANCE,
                    new ShowIconAction(2, result, host, currentView));
            return loaded;
        }
        // Each turn of the loop either starts a fetch (needsFetch 1) or consumes a finished one
        // (needsFetch 0).
        retry: while (true) {
            if (needsFetch != 0) {
                // Only slots that are still null are requested, so a retry refetches just the
                // failures. Example: with 3 items and bitmaps [b0, null, b2], missing becomes [1].
                IndexRange indices = CollectionHelpers.indices(currentBatch.items);
                ArrayList pending = CommonHelpers.newList();
                missing = pending;
                for (Object index : indices) {
                    if (bitmaps[CommonHelpers.toInt(index)] == null) {
                        pending.add(index);
                    }
                }
                List items = currentBatch.items;
                // Locals are spilled under label 3 before the cancellable task is created, so that
                // a resume after the pass can restore them. Cancelling the task runs a
                // LoaderCallback on the queue.
                state.L$0 = currentView;
                state.L$1 = currentBatch;
                state.L$2 = queue;
                state.L$3 = null;
                state.L$4 = bitmaps;
                state.L$5 = missing;
                state.I$0 = attempt;
                state.label = 3;
                MailboxFutureImpl task = CancellableHelpers.create(state, 1);
                task.invokeOnCancellation(new LoaderCallback(queue, 3));
                PileLayoutCalculator layout = host.layoutCalculator;
                List positions;
                if (layout != null) {
                    positions = layout.positions(items.size());
                } else {
                    positions = EmptyList.INSTANCE;
                }
                // One FrameSpec is made per layout position for the full batch, so each missing
                // index can take the spec of its own slot. Position 0, or any position of a
                // single-item pile, gets the front shape and a different border color from the
                // back slots. Every spec gets the layout's scale, or 1 when there is no layout.
                ArrayList specs = ListFactory.sizedLike(positions);
                int position = 0;
                for (Object entry : positions) {
                    int next = position + 1;
                    if (position < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ErrorFactory.createAndThrow();
                    }
                    int size = (int) ((PilePosition) entry).size;
                    int count = items.size();
                    ShapeStyle shape = position != 0 && count > 1 ? ShapeStyles.BACK : ShapeStyles.FRONT;
                    int borderColor = 939524096;
                    if (position == 0) {
                        borderColor = -1;
                    }
                    PileLayoutCalculator currentLayout = host.layoutCalculator;
                    float scale = (currentLayout != null ? currentLayout.scale : 1.0F) * 1.0F;
                    FrameSpec spec = new FrameSpec();
                    spec.size = size;
                    spec.shape = shape;
                    spec.borderColor = borderColor;
                    spec.scale = scale;
                    specs.add(spec);
                    position = next;
                }
                // The missing indices select items and specs in the same order, so entry i of
                // missingItems pairs with entry i of missingSpecs and with the index i reported to
                // the completion.
                ArrayList missingItems = ListFactory.sizedLike(missing);
                Iterator iterator = missing.iterator();
                while (iterator.hasNext()) {
                    missingItems.add(items.get(CoreHelpers.nextInt(iterator)));
                }
                ArrayList missingSpecs = ListFactory.sizedLike(missing);
                Iterator specIterator = missing.iterator();
                while (specIterator.hasNext()) {
                    missingSpecs.add(specs.get(CoreHelpers.nextInt(specIterator)));
                }
                ResultDispatch dispatchResult = new ResultDispatch(task, 73);
                // The queue is cancelled and its generation read before new loads start. The
                // completion receives that generation and a counter set to the number of missing
                // items.
                queue.cancelAll();
                int generation = queue.generation;
                if (!missingItems.isEmpty()) {
                    Bitmap[] loadedBitmaps = new Bitmap[missingItems.size()];
                    IntBox remaining = new IntBox(0);
                    remaining.element = missingItems.size();
                    ThumbnailCompletion completion = new ThumbnailCompletion(queue, dispatchResult, remaining,
                            loadedBitmaps, generation);
                    Iterator itemIterator = missingItems.iterator();
                    int itemIndex = 0;
                    while (itemIterator.hasNext()) {
                        Object item = itemIterator.next();
                        int nextIndex = itemIndex + 1;
                        if (itemIndex < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ErrorFactory.createAndThrow();
                        }
                        String uriString = ((PileItem) item).uri;
                        Uri uri = null;
                        try {
                            uri = UriHelpers.parse(uriString);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // An unreadable URI is handled like a missing one.
                        }
                        // An unparsable URI reports a null bitmap for that index at once, so the
                        // index is reported rather than skipped.
                        if (uri == null) {
                            completion.invoke(itemIndex, null);
                        } else {
                            FrameSpec spec = (FrameSpec) missingSpecs.get(itemIndex);
                            AbstractCollection handles = queue.handles;
                            int size = spec.size;
                            ThumbnailLoadCallback onLoaded = new ThumbnailLoadCallback(itemIndex, 2, completion, spec,
                                    queue);
                            FrameLoadCallback onFailed = new FrameLoadCallback(completion, itemIndex, 5);
                            RequestBuilder builder = RequestBuilder.forUri(uri);
                            // The decoded image is requested at the slot's square size and at low
                            // priority, and each pending image is added to queue.handles.
                            builder.resizeSpec = new ResizeSpec(size, size, 2048.0F);
                            builder.priority = RequestPriority.LOW;
                            builder.policy = ImagePolicy.DEFAULT;
                            FrameImageRequest request = builder.build();
                            PendingImage image = ((ImageFetcher) FrameImageLoader.PIPELINE.getValue())
                                    .fetchDecodedImage(request, FrameImageLoader.CALLER_CONTEXT);
                            image.subscribe(new ImageSubscriber(image, onFailed, onLoaded),
                                    (Executor) FrameImageLoader.EXECUTOR.getValue());
                            handles.add(new ThumbnailHandle(image));
                        }
                        itemIndex = nextIndex;
                    }
                } else {
                    // With nothing missing, the task is completed at once with an empty list, so
                    // the pass does not wait on any load.
                    dispatchResult.invoke(EmptyList.INSTANCE);
                }
                // If the task has not completed yet, the method suspends; otherwise its result is
                // consumed on the next loop turn.
                result = task.getResult();
                if (result == suspended) {
                    return suspended;
                }
                needsFetch = 0;
                continue;
            }
            // Result entries map back to bitmap slots through missing: entry k fills
            // bitmaps[missing[k]]. Example: missing [1, 3] and result [x, y] set bitmaps[1] = x
            // and bitmaps[3] = y.
            Iterator resultIterator = ((Iterable) result).iterator();
            int position = 0;
            while (true) {
                if (resultIterator.hasNext()) {
                    Object bitmap = resultIterator.next();
                    int next = position + 1;
                    if (position >= 0) {
                        ((Object[]) bitmaps)[CoreHelpers.intAt(missing, position)] = bitmap;
                        position = next;
                        continue;
                    }
                    break;
                }
                // Frames are shown only when ArrayHelpers.firstOrNull yields a bitmap. Otherwise
                // the current item is cleared and the pass counts as failed.
                if (ArrayHelpers.firstOrNull(bitmaps) != null) {
                    List items = currentBatch.items;
                    int length = bitmaps.length;
                    // Items are zipped with bitmaps up to the shorter length, and only pairs with
                    // a loaded bitmap are passed on, so a partly loaded batch still shows what it
                    // has.
                    AbstractCollection pairs = CommonHelpers
                            .newListWithCapacity(Math.min(SizeHelpers.collectionSize(items), length));
                    int index = 0;
                    for (Object item : items) {
                        if (index >= length) {
                            break;
                        }
                        SharedHelpers.addPair(item, bitmaps[index], pairs);
                        index++;
                    }
                    ArrayList loadedPairs = CommonHelpers.newList();
                    for (Object pair : pairs) {
                        if (((ValuePair) pair).second != null) {
                            loadedPairs.add(pair);
                        }
                    }
                    int count = items.size();
                    boolean multiple = false;
                    if (count > 1) {
                        multiple = true;
                    }
                    // hasMultipleItems is set before setCurrentItem, so the announcement for the
                    // first item already knows whether the batch has several items.
                    host.hasMultipleItems = multiple;
                    setCurrentItem((PileItem) CollectionHelpers.first(items), host);
                    Integer updateKind = BoxedInts.ONE;
                    ArrayList labels = ListFactory.sizedLike(items);
                    for (PileItem item : (List<PileItem>) items) {
                        labels.add(item.label);
                    }
                    // The update carries every item's label, so submitPileUpdate compares the full
                    // label list with the previous one even when some bitmaps are missing.
                    host.submitPileUpdate(currentView, updateKind, labels,
                            new ShowFramesAction(5, currentView, host, loadedPairs, currentBatch));
                    // Only a fully loaded batch ends the loop here; a partial one is shown and
                    // then retried.
                    if (loadedPairs.size() == items.size()) {
                        return loaded;
                    }
                } else {
                    setCurrentItem(null, host);
                }
                // Up to four attempts, waiting longer before each retry.
                if (++attempt < 4) {
                    // After the increment, attempt is at least 1, so each retry waits attempt ×
                    // 2000 ms: 2 s, 4 s, then 6 s before passes two, three and four. When the
                    // fourth pass still leaves gaps, attempt reaches 4 and the call resolves to
                    // false.
                    if (attempt > 0) {
                        // Locals are spilled under label 2. missing is dropped because the next
                        // pass recomputes it from the null slots.
                        state.L$0 = currentView;
                        state.L$1 = currentBatch;
                        state.L$2 = queue;
                        state.L$3 = null;
                        state.L$4 = bitmaps;
                        state.L$5 = null;
                        state.I$0 = attempt;
                        state.label = 2;
                        if (Delays.delay(state, attempt * 2000L) == suspended) {
                            return suspended;
                        }
                        needsFetch = 1;
                        continue retry;
                    }
                    needsFetch = 1;
                    continue retry;
                }
                boolean failed = false;
                return failed;
            }
            IterationGuard.throwIndexOverflow();
            throw ErrorFactory.createAndThrow();
        }
    }

    /**
     * Suspending setup that builds and attaches the pile. It first runs a HostSuspendBlock under a
     * 4000 ms timeout, then suspends on readyAwaiter, then tests blockedStateCheck against the
     * context. When the test fails, it only clears lifecycleJob. When the test passes and the
     * anchor's parent is a RelativeLayout, it creates the view, listeners, layout calculator,
     * queue and icon request, places the view, and finally suspends in repeatOnLifecycle with a
     * PileStateCollector. Label 3 resumes after that and returns Unit.
     */
    public static final Object loadAndShowPile(MsgrInstantsFabPileHost host, SuspendContinuation continuation) {
        HostContinuation state;
        int label;
        // The state object is reused only when it has typeIndex 4 and the top label bit set; the
        // bit is cleared before dispatch.
        if (continuation instanceof HostContinuation && (state = (HostContinuation) continuation).typeIndex == 4
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new HostContinuation(host, continuation, 4);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = state.label;
        awaitReady: {
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        if (step != 3) {
                            throw ExceptionFactory.illegalResume();
                        }
                        ResultUnwrapper2.checkResult(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.checkResult(result);
                    break awaitReady;
                }
                ResultUnwrapper2.checkResult(result);
            } else {
                ResultUnwrapper2.checkResult(result);
                HostSuspendBlock block = new HostSuspendBlock(host, null, 9);
                state.label = 1;
                if (Timeouts.runWithTimeout(state, block, 4000L) == suspended) {
                    return suspended;
                }
            }
            Function1 awaiter = host.readyAwaiter;
            state.label = 2;
            if (awaiter.invoke(state) == suspended) {
                return suspended;
            }
        }
        // Clearing lifecycleJob on this path lets a later setEnabled(true) launch the load again.
        Function1 check = host.blockedStateCheck;
        if (!PredicateHelpers.test(host.contextProvider.invoke(), check)) {
            host.lifecycleJob = null;
        } else {
            View anchor = host.anchorView;
            CompletableResult iconResult = null;
            // Nothing is built unless the anchor exists and sits directly in a RelativeLayout,
            // because the pile is added to that parent and placed with RelativeLayout margins.
            if (anchor != null) {
                ViewParent parent = anchor.getParent();
                if (parent instanceof RelativeLayout) {
                    ViewGroup group = (ViewGroup) parent;
                    Context context = SharedHelpers.contextOf(group);
                    FabPileView pileView = new FabPileView(context);
                    // The sizes below scale with display density; for example, at density 3 the
                    // icon size is 84 px and the padding is 20.7 px.
                    float density = CoreHelpers.displayMetrics(context).density;
                    pileView.density = density;
                    PileSlot defaultSlot = PileLayoutCalculator.DEFAULT_SLOT;
                    List defaultSlots = PileLayoutCalculator.DEFAULT_SLOTS;
                    pileView.layout = new PileLayoutCalculator(defaultSlot, defaultSlots, density, false);
                    pileView.frames = EmptyList.INSTANCE;
                    pileView.sparseState = new SparseArray<>(3);
                    pileView.iconSize = 28.0F * density;
                    pileView.padding = 6.9F * density;
                    pileView.cache = new HashMap<>(2);
                    // The three FrameViews are given these same paint instances, so changing one
                    // paint affects every frame.
                    Paint strokePaint = new Paint(1);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(density * 1.0F);
                    pileView.strokePaint = strokePaint;
                    Paint bitmapPaint = new Paint(3);
                    pileView.bitmapPaint = bitmapPaint;
                    Paint placeholderPaint = new Paint(1);
                    placeholderPaint.setColor(-3355444);
                    pileView.placeholderPaint = placeholderPaint;
                    Paint badgePaint = new Paint(1);
                    badgePaint.setColor(-65536);
                    pileView.badgePaint = badgePaint;
                    Paint textPaint = new Paint(1);
                    textPaint.setColor(-1);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(CoreHelpers.displayMetrics(context).scaledDensity * 11.0F);
                    textPaint.setFakeBoldText(true);
                    pileView.textPaint = textPaint;
                    pileView.bounds = new RectF();
                    FrameView frameViewA = new FrameView(context, bitmapPaint, placeholderPaint, strokePaint);
                    pileView.frameViewA = frameViewA;
                    FrameView frameViewB = pileView.frameViewB = new FrameView(context, bitmapPaint, placeholderPaint,
                            strokePaint);
                    FrameView frameViewC = new FrameView(context, bitmapPaint, placeholderPaint, strokePaint);
                    pileView.frameViewC = frameViewC;
                    pileView.setClickable(true);
                    pileView.setFocusable(true);
                    pileView.setImportantForAccessibility(1);
                    pileView.setWillNotDraw(false);
                    pileView.setClipChildren(false);
                    pileView.setClipToPadding(false);
                    pileView.addView(frameViewA);
                    pileView.addView(frameViewB);
                    pileView.addView(frameViewC);
                    // The third frame view starts GONE (8), while the first two stay visible
                    // inside the pile.
                    frameViewC.setVisibility(8);
                    // These NoOpAction values are replaced a few lines later by the host
                    // callbacks.
                    pileView.onLayoutAction = new NoOpAction(26);
                    pileView.onRemoveAction = new NoOpAction(27);
                    Context viewContext = pileView.getContext();
                    pileView.setContentDescription(viewContext.getString(2132035143));
                    // The pile view starts GONE. refreshPileView makes it VISIBLE only once it has
                    // content and the host is enabled.
                    pileView.setVisibility(8);
                    pileView.setOnClickListener(new PileClickListener(host, pileView));
                    pileView.onLayoutAction = new HostCallback(host, pileView, 29);
                    pileView.onRemoveAction = new HostAction(host, 4);
                    group.addView(pileView, new RelativeLayout.LayoutParams(-2, -2));
                    host.pileView = pileView;
                    // The touch-exploration listener and the component callbacks registered here
                    // are removed in tearDown, which reaches the application context through the
                    // pile view.
                    Object systemService = viewContext.getSystemService("accessibility");
                    AccessibilityManager manager;
                    if (systemService instanceof AccessibilityManager) {
                        manager = (AccessibilityManager) systemService;
                        manager.addTouchExplorationStateChangeListener(host.touchExplorationListener);
                    } else {
                        manager = null;
                    }
                    host.accessibilityManager = manager;
                    viewContext.getApplicationContext().registerComponentCallbacks(host.componentCallbacks);
                    host.pileListener = (PileListener) host.pileListenerProvider.invoke();
                    float viewDensity = pileView.getResources().getDisplayMetrics().density;
                    // This layout calculator is separate from the view's own and is built with the
                    // resource density. fetchThumbnails and submitPileUpdate read this one.
                    PileLayoutCalculator layout = new PileLayoutCalculator(defaultSlot, defaultSlots, viewDensity,
                            false);
                    host.layoutCalculator = layout;
                    LoaderCallback onReady = new LoaderCallback(host, 2);
                    FrameImageLoader loader = host.imageLoader;
                    Function1 submitter = host.submitCallback;
                    // The queue shares the host's image loader and submitCallback, and
                    // fetchThumbnails later fills its handles list.
                    ThumbnailQueue queue = new ThumbnailQueue();
                    queue.onReady = onReady;
                    queue.imageLoader = loader;
                    queue.submitter = submitter;
                    queue.handles = CommonHelpers.newListWithCapacity(2);
                    host.thumbnailLoader = queue;
                    // The drawable is tinted with tintColor through SRC_IN, so its pixels take
                    // that color and keep their alpha. A null drawable or a null mutate result
                    // leaves thumbnailFetcher null, which disables the icon branch in
                    // fetchThumbnails.
                    Drawable drawable = (Drawable) host.iconDrawableFactory.invoke(viewContext);
                    if (drawable != null) {
                        Drawable tinted = drawable.mutate();
                        if (tinted != null) {
                            int color = host.tintColor;
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                            tinted.setColorFilter(new PorterDuffColorFilter(color, mode));
                            iconResult = new CompletableResult(null);
                            // The icon request uses the one-item base size, the front shape and
                            // the layout scale. Its last argument is 28 times that scale, for
                            // example 56 at scale 2.
                            int background = host.iconBackgroundColor;
                            int size = (int) layout.baseSize;
                            ShapeStyle shape = ShapeStyles.FRONT;
                            float scale = layout.scale;
                            FrameSpec spec = new FrameSpec();
                            spec.size = size;
                            spec.shape = shape;
                            spec.borderColor = -1;
                            spec.scale = scale * 1.0F;
                            ResultDispatch onIcon = new ResultDispatch(iconResult, 72);
                            queue.submitter.invoke(new IconLoadRequest(tinted, spec, queue, onIcon, background,
                                    (int) (scale * 28.0F)));
                        }
                    }
                    host.thumbnailFetcher = iconResult;
                    // The initial shapes list the one-item front slot first, then each slot of a
                    // two-item layout (front, then back), each paired with its size truncated to
                    // an int.
                    List positions = layout.positions(2);
                    ArrayList shapes = ListFactory.sizedLike(positions);
                    int position = 0;
                    for (Object entry : positions) {
                        int next = position + 1;
                        if (position < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ErrorFactory.createAndThrow();
                        }
                        PilePosition pilePosition = (PilePosition) entry;
                        int count = positions.size();
                        SharedHelpers.addPair(position != 0 && count > 1 ? ShapeStyles.BACK : ShapeStyles.FRONT,
                                (int) pilePosition.size, shapes);
                        position = next;
                    }
                    ArrayList initialShapes = ListHelpers.prepend(CoreHelpers.pairOf(ShapeStyles.FRONT,
                            (int) ((PilePosition) layout.positions(1).get(0)).size), shapes);
                    host.submitCallback.invoke(new InitialLayoutTask(layout, host, pileView, initialShapes));
                    // Placement runs now. If the anchor is not laid out yet, positionPileView
                    // defers itself to a layout-change listener.
                    positionPileView(anchor, host, pileView);
                    Object viewModel = host.viewModelProvider.invoke();
                    LifecycleOwner owner = host.lifecycleOwner;
                    Lifecycle.State minState = Lifecycle.State.STARTED;
                    PileStateCollector collector = new PileStateCollector(host, pileView, viewModel, null, 1);
                    state.spilledFirst = null;
                    state.spilledSecond = null;
                    state.label = 3;
                    // repeatOnLifecycle suspends until the owner is destroyed or the coroutine is
                    // cancelled, restarting the collector each time the owner re-enters STARTED.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, minState, collector, state) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Derives the pile's end and bottom margins from the anchor's margins, pileMargin and size,
     * plus the view's anchor offsets. It does nothing when the anchor's layout params carry no
     * margins. It writes new params only when the object or either margin differs, so repeated
     * calls with unchanged values do not call setLayoutParams again.
     */
    public static final void positionPileView(View anchor, MsgrInstantsFabPileHost host, FabPileView pileView) {
        if (anchor.isLaidOut() && !anchor.isLayoutRequested()) {
            ViewGroup.LayoutParams anchorParams = anchor.getLayoutParams();
            if (anchorParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) anchorParams;
                ViewGroup.LayoutParams currentParams = pileView.getLayoutParams();
                RelativeLayout.LayoutParams params;
                if (currentParams instanceof RelativeLayout.LayoutParams) {
                    params = (RelativeLayout.LayoutParams) currentParams;
                } else {
                    params = new RelativeLayout.LayoutParams(-2, -2);
                }
                // anchorSize is overrideWidth when set; otherwise it is the anchor width minus
                // pileMargin on both sides. It feeds both the end and the bottom margin.
                Number width = host.overrideWidth;
                int anchorSize;
                if (width != null) {
                    anchorSize = width.intValue();
                } else {
                    anchorSize = anchor.getWidth() - host.pileMargin * 2;
                }
                // This is the distance from the anchor's end margin to the anchor's centre.
                // Example: marginEnd 16, pileMargin 8 and width 72 give anchorSize 56 and
                // centerOffset 16 + 8 + 28 = 52.
                float centerOffset = margins.getMarginEnd() + host.pileMargin + anchorSize / 2.0F;
                // When isRtl is true, the tail offset is recomputed against the anchor offset
                // without the current tail. With centerOffset 52, anchorOffsetX 30 and tailOffset
                // 10, it becomes round(52 - 20) = 32, clamped at 0. The tail height is fixed at 44
                // dp.
                if (BooleanHelpers.isTrue(host.isRtl)) {
                    float density = pileView.getResources().getDisplayMetrics().density;
                    float offsetX = pileView.anchorOffsetX();
                    int tailOffset = pileView.tailOffset;
                    int newOffset = Rounding.round(centerOffset - (offsetX - tailOffset));
                    if (newOffset < 0) {
                        newOffset = 0;
                    }
                    int newHeight = Rounding.round(density * 44.0F);
                    // Layout is requested only on a real change, so an unchanged tail causes no
                    // new layout pass.
                    if (newOffset != tailOffset || newHeight != pileView.tailHeight) {
                        pileView.tailOffset = newOffset;
                        pileView.tailHeight = newHeight;
                        pileView.requestLayout();
                    }
                }
                // Continuing the example with anchorOffsetX 30: marginEnd = round(52 - 30) = 22.
                // With anchor bottomMargin 16 and anchorOffsetY 4, bottomMargin = 16 + 8 + 56 + 4
                // = 84.
                int marginEnd = Rounding.round(centerOffset - pileView.anchorOffsetX());
                int bottomMargin = Rounding.round(margins.bottomMargin + host.pileMargin + anchorSize
                        + pileView.anchorOffsetY());
                // A params object other than the last one applied is always rewritten, even if its
                // margins already match.
                if (params != host.pileLayoutParams || params.getMarginEnd() != marginEnd
                        || params.bottomMargin != bottomMargin) {
                    params.addRule(21);
                    params.addRule(12);
                    params.setMarginEnd(marginEnd);
                    params.bottomMargin = bottomMargin;
                    pileView.setLayoutParams(params);
                    host.pileLayoutParams = params;
                    return;
                }
            }
            // A laid-out anchor without margin params ends here with no listener, so placement is
            // not retried for it.
            return;
        }
        // Retry once the anchor has been laid out.
        anchor.addOnLayoutChangeListener(new LayoutChangeListener(0, pileView, anchor, host));
    }

    /**
     * Stores the item, tags the pile view with its id (or null), and announces through
     * accessibilityAnnouncer. The label is passed only when the item has one and hasMultipleItems
     * is true; every other case, including a null item, announces null.
     */
    public static final void setCurrentItem(PileItem item, MsgrInstantsFabPileHost host) {
        host.currentItem = item;
        View view = host.pileView;
        String label = null;
        if (view != null) {
            view.setTag(R.id.id_0x7f0b0c4a, item != null ? item.itemId : null);
        }
        AnnouncementCallback announcer = host.accessibilityAnnouncer;
        Object target = host.announcementTarget;
        if (item != null) {
            String itemLabel = item.label;
            if (itemLabel != null && host.hasMultipleItems) {
                label = itemLabel;
            }
        }
        announcer.invoke(target, label);
    }

    /**
     * Ends a pending auto-hide registration and does nothing when there is none. It removes the
     * posted hideRunnable and the callback from the controller, which requires the registration to
     * be an AutoHideController. It then clears visibilityTracker and re-announces the current
     * item's label under the same rule as setCurrentItem.
     */
    public static final void cancelAutoHide(MsgrInstantsFabPileHost host) {
        AutoHideRegistration registration = host.autoHideHandle;
        if (registration != null) {
            String label = null;
            host.autoHideHandle = null;
            host.mainHandler.removeCallbacks(host.hideRunnable);
            Function0 callback = host.autoHideCallback;
            AutoHideController controller = (AutoHideController) registration;
            controller.callbacks.remove(callback);
            // This opens the window that submitPileUpdate reads. With a cancel at uptime 10000,
            // autoHideTime is 11500. An update at 10800 (800 ms later) falls inside the window,
            // while one at 10300 (only 300 ms later) or at 11600 does not.
            host.autoHideTime = (host.lastUpdateTime = SystemClock.uptimeMillis()) + 1500L;
            ReadableFlag tracker = host.visibilityTracker;
            MutableFlag.assign(null, false, (MutableFlag) tracker);
            AnnouncementCallback announcer = host.accessibilityAnnouncer;
            Object target = host.announcementTarget;
            PileItem item = host.currentItem;
            if (item != null) {
                String itemLabel = item.label;
                if (itemLabel != null && host.hasMultipleItems) {
                    label = itemLabel;
                }
            }
            announcer.invoke(target, label);
        }
    }

    /**
     * Detaches the tracker when both it and the list exist, and always clears the field, so
     * updatePileVisibility installs a fresh tracker next time.
     */
    public static final void removeScrollListener(MsgrInstantsFabPileHost host) {
        PileScrollTracker tracker = host.scrollListener;
        if (tracker != null) {
            RecyclerView list = host.recyclerView;
            if (list != null) {
                list.removeOnScrollListener(tracker);
            }
        }
        host.scrollListener = null;
    }

    /**
     * Undoes loadAndShowPile and all later runtime state. The steps run in an order that keeps the
     * pile view available while its context is needed to unregister component callbacks.
     * Afterwards pileView and thumbnailLoader are null, pileState is REST and lastUpdate is the
     * empty BoxedInts.ZERO update. Every message on mainHandler is also dropped.
     */
    public static final void tearDown(MsgrInstantsFabPileHost host) {
        removeScrollListener(host);
        Animator animator = host.stateAnimator;
        if (animator != null) {
            animator.cancel();
        }
        host.stateAnimator = null;
        host.pileState = FabPileScrollEvent.REST;
        host.frameSequence = null;
        AccessibilityManager manager = host.accessibilityManager;
        if (manager != null) {
            manager.removeTouchExplorationStateChangeListener(host.touchExplorationListener);
        }
        host.accessibilityManager = null;
        Job job = host.lifecycleJob;
        if (job != null) {
            job.cancel(null);
        }
        host.lifecycleJob = null;
        ThumbnailQueue queue = host.thumbnailLoader;
        if (queue != null) {
            queue.cancelAll();
        }
        host.thumbnailLoader = null;
        View view = host.pileView;
        if (view != null) {
            view.getContext().getApplicationContext().unregisterComponentCallbacks(host.componentCallbacks);
            PileViewUtils.cancelPending(view);
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
        host.pileView = null;
        host.pileLayoutParams = null;
        // This runs after pileView is cleared, so no tag is written and only the null announcement
        // happens.
        setCurrentItem(null, host);
        Job iconJob = host.thumbnailFetcher;
        if (iconJob != null) {
            iconJob.cancel(null);
        }
        host.thumbnailFetcher = null;
        // lastUpdateTime and autoHideTime are reset only if an auto-hide registration was still
        // active.
        cancelAutoHide(host);
        host.thumbnailBatch = null;
        Animator active = host.activeAnimator;
        if (active != null) {
            active.cancel();
        }
        host.activeAnimator = null;
        // Resetting lastUpdate means the first update after a relaunch is classified against an
        // empty pile.
        Integer emptyState = BoxedInts.ZERO;
        EmptyList noItems = EmptyList.INSTANCE;
        PileViewModel update = new PileViewModel();
        update.state = emptyState;
        update.items = noItems;
        host.lastUpdate = update;
        // A null token removes all callbacks and messages on the handler, including any
        // PostHideRunnable posted by transitionToState.
        host.mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Keeps scroll tracking in step with whether the pile can move. When hiddenStateCheck2 holds
     * for the view's context, the pile is snapped to REST. A tracker is installed only when a list
     * exists, the view is VISIBLE (0), isRtl is not false and the check did not hold; any other
     * case removes the tracker. An already installed tracker is left as it is.
     */
    public static final void updatePileVisibility(MsgrInstantsFabPileHost host) {
        View view = host.pileView;
        RecyclerView list = host.recyclerView;
        if (view != null) {
            Function1 check = host.hiddenStateCheck2;
            boolean hidden = PredicateHelpers.test(SharedHelpers.contextOf(view), check);
            int hiddenFlag = 0;
            if (hidden) {
                hiddenFlag = 1;
                FabPileScrollEvent current = host.pileState;
                FabPileScrollEvent rest = FabPileScrollEvent.REST;
                if (current != rest) {
                    setPileState(host, rest);
                }
            }
            if (list != null && view.getVisibility() == 0 && !CoreHelpers.isBooleanEqual(host.isRtl, false)
                    && hiddenFlag == 0) {
                if (host.scrollListener == null) {
                    // Scroll distances scale with density: at density 3, the tracker's maxOffset
                    // and flyDistance are 396 px and restDistance is 264 px.
                    float density = view.getResources().getDisplayMetrics().density;
                    float flyDistance = 132.0F * density;
                    ScrollStateCallback callback = new ScrollStateCallback(host, 4);
                    PileScrollTracker tracker = new PileScrollTracker();
                    tracker.maxOffset = flyDistance;
                    tracker.callback = callback;
                    PileScrollState scrollState = new PileScrollState();
                    scrollState.flyDistance = flyDistance;
                    scrollState.restDistance = density * 88.0F;
                    scrollState.scrollEvent = FabPileScrollEvent.REST;
                    tracker.state = scrollState;
                    RecyclerLayout layoutManager = list.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        float offset;
                        // Seeds the offset from the scroll position: 0 when the list cannot scroll
                        // up, maxOffset when the first completely visible position is not 0, otherwise
                        // paddingTop minus the top of position 0's view.
                        if (!list.canScrollVertically(-1)) {
                            offset = 0.0F;
                        } else if (linearManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            int paddingTop = list.getPaddingTop();
                            View first = linearManager.findViewByPosition(0);
                            offset = paddingTop - (first != null ? first.getTop() : 0);
                        } else {
                            offset = tracker.maxOffset;
                        }
                        tracker.offset = offset;
                        tracker.state.update(offset);
                    }
                    list.addOnScrollListener(tracker);
                    host.scrollListener = tracker;
                    // The seeded offset may already call for a non-REST state, so the pile is
                    // moved there without animation to match the current scroll position.
                    FabPileScrollEvent event = tracker.state.scrollEvent;
                    if (event != host.pileState) {
                        transitionToState(host, event, false);
                    }
                }
                return;
            }
        }
        removeScrollListener(host);
    }

    /**
     * Applies a scroll state at once, without animation, after cancelling any state animation.
     * REST resets the flight. Any other state either hides frames A and B with flownOff when
     * hiddenStateCheck3 holds, or builds the path from the view's current frame points and shows
     * its last frame. Without a pile view, only pileState changes.
     */
    public static final void setPileState(MsgrInstantsFabPileHost host, FabPileScrollEvent event) {
        Animator animator = host.stateAnimator;
        if (animator != null) {
            animator.cancel();
        }
        host.stateAnimator = null;
        host.pileState = event;
        FabPileView pileView = host.pileView;
        if (pileView != null) {
            if (event != FabPileScrollEvent.REST) {
                Function1 check = host.hiddenStateCheck3;
                if (PredicateHelpers.test(SharedHelpers.contextOf(pileView), check)) {
                    pileView.flownOff = true;
                    pileView.frameViewB.setAlpha(0.0F);
                    pileView.frameViewA.setAlpha(0.0F);
                    pileView.invalidate();
                    return;
                }
                int layoutDirection = pileView.getLayoutDirection();
                boolean rtl = true;
                if (layoutDirection != 1) {
                    rtl = false;
                }
                // The cached path is reused only when its direction still matches the view's
                // layout direction, where 1 means RTL.
                FlightPath path = host.frameSequence;
                if (path == null || path.isRtl != rtl) {
                    path = new FlightPath(rtl);
                    host.frameSequence = path;
                }
                float[] points = host.transitionBuffer;
                pileView.copyFramePoints(points);
                path.setStartPoints(points, pileView.visibleCount(), true);
                path.computeFrames(true);
                // Jump straight to the last frame.
                pileView.showFrame(path, path.frameCount - 1);
                return;
            }
            pileView.resetFlight();
        }
    }

    /**
     * Moves the pile to a scroll state, with or without animation. isRtl, read from rtlProvider on
     * first use, gates everything: when it is false, the method only posts a PostHideRunnable.
     * Otherwise, with a pile view, content animations are cancelled, the path's start is settled,
     * and pileState and placement are updated. The move is then animated with stateAnimator or
     * applied directly.
     */
    public static final void transitionToState(MsgrInstantsFabPileHost host, FabPileScrollEvent event,
            boolean animate) {
        Boolean enabled = host.isRtl;
        if (enabled == null) {
            enabled = (Boolean) host.rtlProvider.invoke();
            host.isRtl = enabled;
        }
        if (!enabled) {
            host.mainHandler.post(new PostHideRunnable(host));
        } else {
            FabPileView pileView = host.pileView;
            if (pileView != null) {
                Animator running = host.activeAnimator;
                if (running != null) {
                    running.cancel();
                }
                host.activeAnimator = null;
                pileView.cancelAnimations();
                FlightPath previous = host.frameSequence;
                boolean rtl = CoreHelpers.isRtlDirection(pileView.getLayoutDirection());
                FlightPath path = host.frameSequence;
                if (path == null || path.isRtl != rtl) {
                    path = new FlightPath(rtl);
                    host.frameSequence = path;
                }
                // If a state animation is still running on the same path, the path is rewound to
                // its stored start points and advanced two time steps per frame already shown.
                // This lets the new animation continue from the current frame. Example:
                // currentIndex 10 gives 20 advance calls. Otherwise the start points come from the
                // view's current frames.
                Animator stateAnimator = host.stateAnimator;
                boolean flyOff = true;
                if (stateAnimator != null) {
                    if (stateAnimator.isRunning() && path == previous) {
                        // Restart from the original points and fast-forward to the current frame.
                        int frameIndex = host.currentIndex;
                        // startPoints holds the anchor x and y followed by two rows of four
                        // corners as x, y pairs: 18 floats, read in order.
                        float[] startPoints = path.startPoints;
                        PathPoint anchor = path.anchor;
                        anchor.x = startPoints[0];
                        anchor.y = startPoints[1];
                        int row = 0;
                        int offset = 2;
                        do {
                            int column = 0;
                            do {
                                PathPoint corner = path.corners[row][column];
                                int next = offset + 1;
                                corner.x = startPoints[offset];
                                offset += 2;
                                corner.y = startPoints[next];
                            } while (++column < 4);
                        } while (++row < 2);
                        // The frame is clamped into the path's range: currentIndex 70 on a
                        // 60-frame path advances 59 × 2 = 118 times.
                        int steps = NumberClamps.clamp(frameIndex, 0, path.frameCount - 1) * 2;
                        for (int step = 0; step < steps; step++) {
                            FlightPath.advance(path, path.timeStep);
                        }
                        stateAnimator.cancel();
                    } else {
                        stateAnimator.cancel();
                        float[] points = host.transitionBuffer;
                        pileView.copyFramePoints(points);
                        // The last argument is true when the pile is currently away from REST.
                        path.setStartPoints(points, pileView.visibleCount(),
                                CoreHelpers.differs(host.pileState, FabPileScrollEvent.REST));
                    }
                } else {
                    float[] points = host.transitionBuffer;
                    pileView.copyFramePoints(points);
                    path.setStartPoints(points, pileView.visibleCount(),
                            CoreHelpers.differs(host.pileState, FabPileScrollEvent.REST));
                }
                // pileState is set before placement and before the animation starts, so isAtRest
                // reports against the target state while the frames play.
                host.pileState = event;
                View anchorView = host.anchorView;
                if (anchorView != null) {
                    positionPileView(anchorView, host, pileView);
                }
                if (animate) {
                    Function1 check = host.hiddenStateCheck3;
                    if (!PredicateHelpers.test(SharedHelpers.contextOf(pileView), check)) {
                        // Frames are computed with the fly-off flag true only for FLOWN_OFF.
                        path.computeFrames(event != FabPileScrollEvent.FLOWN_OFF ? false : flyOff);
                        int[] range = new int[2];
                        range[0] = 0;
                        int frameCount = path.frameCount;
                        range[1] = frameCount - 1;
                        // The animator counts frame indices from 0 to frameCount - 1 linearly. 60
                        // frames run for ceil(500) = 500 ms, and 61 frames for ceil(508.3) = 509
                        // ms.
                        ValueAnimator animator = ValueAnimator.ofInt(range);
                        // One frame per 1/120 s.
                        animator.setDuration((long) (float) Math.ceil(frameCount * 1000.0F / 120.0F));
                        animator.setInterpolator(new LinearInterpolator());
                        animator.addUpdateListener(new FrameUpdateListener(1, pileView, path, host));
                        animator.addListener(new AnimationEndListener(host, pileView));
                        AnimatorStarter.start(animator);
                        host.stateAnimator = animator;
                        return;
                    }
                }
                // On this non-animated path (animate false, or hiddenStateCheck3 holding), any
                // state animator is stopped first.
                Animator previousAnimator = host.stateAnimator;
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                }
                host.stateAnimator = null;
                Function1 check = host.hiddenStateCheck3;
                // When hiddenStateCheck3 holds, the flight is reset and frames A and B are hidden
                // for FLOWN_OFF or shown for any other state. Otherwise setPileState snaps to the
                // path's final frame.
                if (PredicateHelpers.test(SharedHelpers.contextOf(pileView), check)) {
                    pileView.resetFlight();
                    if (event != FabPileScrollEvent.FLOWN_OFF) {
                        flyOff = false;
                    }
                    pileView.flownOff = flyOff;
                    pileView.frameViewB.setAlpha(flyOff ? 0.0F : 1.0F);
                    pileView.frameViewA.setAlpha(!flyOff ? 1.0F : 0.0F);
                    pileView.invalidate();
                    return;
                }
                setPileState(host, event);
                return;
            }
        }
    }

    /**
     * Shows the pile (VISIBLE) only while isEnabled is true and the view has frames or a pending
     * bitmap, and sets it GONE otherwise. It then lets updatePileVisibility attach or detach
     * scroll tracking to match.
     */
    @NeverInline
    public static final void refreshPileView(MsgrInstantsFabPileHost host, FabPileView pileView) {
        int size = pileView.frames.size();
        int visible = 0;
        int hasContent;
        if (size <= 0) {
            Bitmap bitmap = pileView.pendingBitmap;
            hasContent = 0;
            if (bitmap != null) {
                hasContent = 1;
            }
        } else {
            hasContent = 1;
        }
        pileView.setVisibility(!host.isEnabled || hasContent == 0 ? 8 : visible);
        updatePileVisibility(host);
    }

    /**
     * Applies one content update through applyUpdate and decides how to animate it. The new state
     * and items are compared with lastUpdate to get a change code, and view and host conditions
     * decide whether animation is allowed. The outcome is a fade via fadeTransition, an immediate
     * update followed by a keyframe PileAnimation from animatorFactory, or an immediate update
     * with no animation. State comparisons use reference equality on the BoxedInts constants.
     */
    private final void submitPileUpdate(FabPileView pileView, Integer state, List items, Function0 applyUpdate) {
        PileViewModel update = new PileViewModel();
        update.state = state;
        update.items = items;
        PileViewModel previous = lastUpdate;
        Integer previousState = previous.state;
        Integer newState = update.state;
        Integer change;
        Integer unchanged;
        // Classify how the pile changed since the last update.
        if (previousState == newState && previous.items.equals(update.items)) {
            change = BoxedInts.ZERO;
            unchanged = change;
        } else {
            unchanged = BoxedInts.ZERO;
            // Change codes: leaving state BoxedInts.ZERO gives ONE and entering it gives TWO;
            // leaving the icon state BoxedInts.TWO gives SEVEN and entering it gives EIGHT.
            // Otherwise the first items decide.
            if (previousState == unchanged) {
                change = BoxedInts.ONE;
            } else if (newState == unchanged) {
                change = BoxedInts.TWO;
            } else {
                Integer iconState = BoxedInts.TWO;
                if (previousState == iconState) {
                    change = BoxedInts.SEVEN;
                } else if (newState == iconState) {
                    change = BoxedInts.EIGHT;
                } else {
                    // Examples with labels: [a, b] to [a, b, c] keeps the front but changes size,
                    // giving SIX. [a, b, c] to [b, c] drops the front and promotes the second,
                    // giving THREE. [b, c] to [a, b, c] pushes a new front, giving FIVE. [a, b] to
                    // [x, y] replaces both fronts, giving FOUR. Reorderings, and same-size lists
                    // with the same front, fall to NINE.
                    List previousItems = previous.items;
                    Object previousFirst = ListHelpers.firstOrNull(previousItems);
                    List newItems = update.items;
                    Object newFirst = ListHelpers.firstOrNull(newItems);
                    if (previousFirst != null && newFirst != null) {
                        if (previousFirst.equals(newFirst)) {
                            if (previousItems.size() != newItems.size()) {
                                change = BoxedInts.SIX;
                            } else {
                                change = BoxedInts.NINE;
                            }
                        } else if (!newItems.contains(previousFirst)
                                && ValueChecks.areEqual(ListHelpers.getOrNull(previousItems, 1), newFirst)) {
                            change = BoxedInts.THREE;
                        } else if (!previousItems.contains(newFirst)
                                && ValueChecks.areEqual(ListHelpers.getOrNull(newItems, 1), previousFirst)) {
                            change = BoxedInts.FIVE;
                        } else if (!newItems.contains(previousFirst) && !previousItems.contains(newFirst)) {
                            change = BoxedInts.FOUR;
                        } else {
                            change = BoxedInts.NINE;
                        }
                    } else {
                        // An empty list on either side also falls to NINE when neither state is
                        // ZERO or TWO.
                        change = BoxedInts.NINE;
                    }
                }
            }
        }
        lastUpdate = update;
        boolean shownBefore = hasShownOnce;
        int recentlyHidden = 0;
        int canAnimate;
        // Animation is allowed only after the first update, while the view is VISIBLE with
        // content, enabledFlag is absent or true, the lifecycle is at least STARTED, and the pile
        // rests at REST.
        if (shownBefore && pileView.getVisibility() == 0
                && (pileView.frames.size() > 0 || pileView.pendingBitmap != null)) {
            ObservableValue flag = enabledFlag;
            if ((flag == null || CommonHelpers.asBoolean(flag.value))
                    && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                FabPileScrollEvent current = pileState;
                FabPileScrollEvent rest = FabPileScrollEvent.REST;
                canAnimate = 1;
                if (current != rest) {
                    canAnimate = 0;
                }
            } else {
                canAnimate = 0;
            }
        } else {
            canAnimate = 0;
        }
        hasShownOnce = true;
        // Measured from the last cancelAutoHide and checked against 400 ms below.
        long sinceHide = SystemClock.uptimeMillis() - lastUpdateTime;
        boolean tracked = CommonHelpers.asBoolean(visibilityTracker.getValue());
        Function1 hiddenCheck = hiddenStateCheck2;
        Context context = pileView.getContext();
        boolean hidden = PredicateHelpers.test(context, hiddenCheck);
        Function1 motionCheck = hiddenStateCheck3;
        boolean reducedMotion = PredicateHelpers.test(context, motionCheck);
        boolean otherCheck = PredicateHelpers.test(context, hiddenStateCheck);
        Integer animation;
        long delay;
        // A real change animates only when visibilityTracker is false and hiddenStateCheck2 fails.
        // If hiddenStateCheck3 or hiddenStateCheck holds, a 200 ms fade is forced. Change NINE
        // gets a 250 ms fade, and every other change uses the keyframe branch with no delay. No
        // change means no animation.
        if (change != unchanged && !tracked && !hidden && canAnimate != 0) {
            if (reducedMotion || otherCheck) {
                animation = BoxedInts.ONE;
                delay = 200L;
            } else if (change == BoxedInts.NINE) {
                animation = BoxedInts.ONE;
                delay = 250L;
            } else {
                animation = BoxedInts.TWO;
                delay = 0L;
            }
        } else {
            animation = unchanged;
            delay = 0L;
        }
        // Any running content animation is cancelled before the next one is chosen, so only the
        // new update's animation runs.
        Animator animator = activeAnimator;
        if (animator != null) {
            animator.cancel();
        }
        PileTransform secondTransform = null;
        activeAnimator = null;
        pileView.cancelAnimations();
        // Inside the window opened by cancelAutoHide (more than 400 ms after it and before
        // autoHideTime), a keyframe animation is swapped for a 200 ms fade.
        if (SystemClock.uptimeMillis() < autoHideTime && sinceHide > 400L) {
            recentlyHidden = 1;
        }
        Integer frontKind = BoxedInts.ONE;
        Function3 transition;
        if (animation == frontKind) {
            transition = fadeTransition;
            transition.invoke(pileView, delay, applyUpdate);
        } else {
            Integer pileAnimation = BoxedInts.TWO;
            // Snapshots are taken before applyUpdate replaces the frames, because the outgoing
            // front or second bitmap and the old count feed buildFrame and buildAnimation. When no
            // animation was chosen, the update is simply applied here.
            if (animation != pileAnimation || recentlyHidden == 0) {
                int previousCount = pileView.visibleCount();
                Bitmap front = pileView.pendingBitmap;
                if (front == null) {
                    front = (Bitmap) ListHelpers.firstOrNull(pileView.frames);
                }
                Bitmap second = (Bitmap) ListHelpers.getOrNull(pileView.frames, 1);
                boolean hasPending = CommonHelpers.isNotNull(pileView.pendingBitmap);
                PileViewUtils.cancelPending(pileView);
                // From here on the view shows the new content, and newCount is read after this
                // call.
                applyUpdate.invoke();
                if (animation == pileAnimation) {
                    PileLayoutCalculator layout = layoutCalculator;
                    if (layout != null) {
                        int newCount = pileView.visibleCount();
                        // An emptied pile gets no keyframe animation. layoutBuffer receives the
                        // current frame points, which buildTrack reads for its fly-out size.
                        if (newCount != 0) {
                            boolean rtl = CommonHelpers.isEqual(pileView.getLayoutDirection(), 1);
                            pileView.copyFramePoints(layoutBuffer);
                            Integer backKind;
                            // The back-slot track BoxedInts.FOUR is used only when the new pile
                            // has two or more frames.
                            if (newCount > 1) {
                                backKind = BoxedInts.FOUR;
                            } else {
                                backKind = null;
                            }
                            PileAnimation pile;
                            switch (change.intValue()) {
                                // The pile appeared from empty: there is no outgoing frame. The
                                // front, and the back when there are two or more frames, both use
                                // BoxedInts.SEVEN.
                                case 1:
                                    {
                                        Integer kind = BoxedInts.SEVEN;
                                        pile = buildAnimation(layout, null, this, null, kind,
                                                newCount > 1 ? kind : null, previousCount, newCount, rtl);
                                        activeAnimator = (Animator) animatorFactory.invoke(pileView, pile, delay);
                                        break;
                                    }
                                // The front was removed: the old front flies out with kind
                                // BoxedInts.ZERO, and the new front moves from old slot 1 to new
                                // slot 0 with kind BoxedInts.ONE. If the old pile had no second
                                // slot, the front uses BoxedInts.THREE with no transform.
                                case 3:
                                    if (1 < previousCount && 0 < newCount) {
                                        secondTransform = layout.transformBetween(previousCount, 1, newCount, 0);
                                    } else {
                                        frontKind = BoxedInts.THREE;
                                    }
                                    pile = buildAnimation(layout, buildFrame(front, layout, this, unchanged,
                                            previousCount, newCount, 0, hasPending, rtl), this, secondTransform,
                                            frontKind, backKind, previousCount, newCount, rtl);
                                    activeAnimator = (Animator) animatorFactory.invoke(pileView, pile, delay);
                                    break;
                                // Both fronts were replaced: the old front flies out with
                                // BoxedInts.ZERO, the new front uses BoxedInts.THREE, and the back
                                // uses backKind.
                                case 4:
                                    {
                                        Integer kind = BoxedInts.THREE;
                                        pile = buildAnimation(layout, buildFrame(front, layout, this, unchanged,
                                                previousCount, newCount, 0, hasPending, rtl), this, null, kind,
                                                backKind, previousCount, newCount, rtl);
                                        activeAnimator = (Animator) animatorFactory.invoke(pileView, pile, delay);
                                        break;
                                    }
                                // A new front was pushed: there is no outgoing frame and the front
                                // uses BoxedInts.THREE. When old slot 0 and new slot 1 both exist,
                                // the back becomes BoxedInts.TWO, so buildAnimation moves it from
                                // old slot 0 to new slot 1.
                                case 5:
                                    {
                                        Integer kind = BoxedInts.THREE;
                                        if (0 < previousCount && 1 < newCount) {
                                            layout.transformBetween(previousCount, 0, newCount, 1);
                                            backKind = pileAnimation;
                                        }
                                        pile = buildAnimation(layout, null, this, null, kind, backKind, previousCount,
                                                newCount, rtl);
                                        activeAnimator = (Animator) animatorFactory.invoke(pileView, pile, delay);
                                        break;
                                    }
                                // The front is the same but the size changed: the old second frame
                                // leaves with BoxedInts.SIX, and the front moves from old slot 0
                                // to new slot 0 with BoxedInts.ONE.
                                case 6:
                                    {
                                        PileTransform transform = 0 < previousCount && 0 < newCount
                                                ? layout.transformBetween(previousCount, 0, newCount, 0)
                                                : null;
                                        pile = buildAnimation(layout, buildFrame(second, layout, this, BoxedInts.SIX,
                                                previousCount, newCount, 1, hasPending, rtl), this, transform,
                                                frontKind, backKind, previousCount, newCount, rtl);
                                        activeAnimator = (Animator) animatorFactory.invoke(pileView, pile, delay);
                                        break;
                                    }
                                // The pile left the icon state: the old front leaves with
                                // BoxedInts.SIX, and the new pile enters with BoxedInts.SEVEN.
                                case 7:
                                    {
                                        Integer kind = BoxedInts.SEVEN;
                                        Integer trailingKind = newCount > 1 ? kind : null;
                                        pile = buildAnimation(layout, buildFrame(front, layout, this, BoxedInts.SIX,
                                                previousCount, newCount, 0, hasPending, rtl), this, null, kind,
                                                trailingKind, previousCount, newCount, rtl);
                                        activeAnimator = (Animator) animatorFactory.invoke(pileView, pile, delay);
                                        break;
                                    }
                                // The pile entered the icon state: the old front leaves with its
                                // own BoxedInts.ZERO track, paired with a front track of kind
                                // BoxedInts.FIVE and no back track.
                                case 8:
                                    {
                                        Integer kind = BoxedInts.FIVE;
                                        PileFrame frame = buildFrame(front, layout, this, unchanged, previousCount,
                                                newCount, 0, hasPending, rtl);
                                        FrameTrack track = buildTrack(this, null, kind, rtl);
                                        pile = new PileAnimation(frame, track, null);
                                        activeAnimator = (Animator) animatorFactory.invoke(pileView, pile, delay);
                                        break;
                                    }
                                // Other codes, such as NINE or TWO, keep the already applied
                                // update with no keyframe animation.
                                default:
                                    break;
                            }
                        }
                    }
                }
            } else {
                transition = fadeTransition;
                delay = 200L;
                transition.invoke(pileView, delay, applyUpdate);
            }
        }
        // A flown-off pile is snapped back to its flown-off frame after new content arrives,
        // unless a state animation is still playing.
        if (pileState == FabPileScrollEvent.FLOWN_OFF) {
            Animator stateAnim = stateAnimator;
            if (stateAnim == null || !stateAnim.isRunning()) {
                setPileState(this, pileState);
                return;
            }
        }
    }

    /**
     * Reports whether the pile counts as resting. With a state animation running, it needs
     * pileState REST and currentIndex at or past the path's restFrameIndex, which is 0 when there
     * is no path; for example, restFrameIndex 40 makes frame 39 false and frame 40 true. Without a
     * running animation, REST alone decides.
     */
    public static final boolean isAtRest(MsgrInstantsFabPileHost host) {
        Animator animator = host.stateAnimator;
        if (animator != null && animator.isRunning()) {
            if (host.pileState == FabPileScrollEvent.REST) {
                int frameIndex = host.currentIndex;
                FlightPath path = host.frameSequence;
                if (frameIndex >= (path != null ? path.restFrameIndex : 0)) {
                    return true;
                }
            }
        } else if (host.pileState == FabPileScrollEvent.REST) {
            return true;
        }
        return false;
    }

    /**
     * Stores the flag and refreshes the visibility of an existing view. A load job is launched on
     * the owner's lifecycleScope only when enabling, with no pile view, no job already recorded
     * and an anchor set. Recording the job in lifecycleJob keeps repeated calls from launching
     * twice.
     */
    public final void setEnabled(boolean enabled) {
        isEnabled = enabled;
        FabPileView view = pileView;
        if (view != null) {
            refreshPileView(this, view);
        }
        if (enabled && pileView == null && lifecycleJob == null && anchorView != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
            lifecycleJob = Launcher.launch(new HostSuspendBlock(this, null, 8), lifecycleScope);
        }
    }
}
