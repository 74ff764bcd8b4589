/*
 * Builds a tile for a messaging thread that shows a stacked or single animated preview card and
 * can launch a Quicksnap request from it. A TileOwner instance holds the thread's dependencies.
 * render() remembers services, feature flags, animated properties and preview state in composer
 * sections, ranks the preview items, registers effects and returns a CardLayoutItem whose content
 * and modifiers receive all of that. The static helpers take the owner and shared state as
 * parameters and read and write the same LayoutChangeTarget (peekState) through its mode, status,
 * pending, pendingId and consumed fields. tryShowPeek expects that no request is already marked in
 * pendingId, allocates one before launching, and releases it when the launch fails.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Component whose fields are fixed at construction. Mutable peek progress lives in peekState and
 * in the state holders remembered during render, not in the fields.
 */
public final class TileOwner extends Component2 {
    /**
     * Fallback style used when the current prompt is neither rotating, a video prompt, nor a typed
     * prompt of kind INSTANTS or VIDEO. It carries a zero delay and no default delay.
     */
    public static final PeekStyle EMPTY_STYLE = new PeekStyle(4194303, 0L, null);
    public final MigColorScheme colorScheme;
    public final LifecycleOwner lifecycleOwner;
    public final FbUserSession userSession;
    public final QuicksnapHost host;
    public final ThreadKey threadKey;
    /**
     * Shared mutable state. tryShowPeek, handleTrayTap, setDisplayMode and schedulePeekUpdate all
     * read or change its fields, and render passes it to effects and click handlers as a key.
     */
    public final LayoutChangeTarget peekState;
    /**
     * Reset before every standard launch in tryShowPeek, then re-attached to its pending
     * attachment if one is set.
     */
    public final TileController controller;
    /**
     * Invoked only for CallbackPeekContent in consumePendingPeek. When it is null, that content
     * counts as not launched.
     */
    public final Function0 onPeek;
    /**
     * Used as the tile size only in the compact case: no preview items and an inactive resolver.
     * Otherwise render uses a fixed size.
     */
    public final int peekOffset;
    public final FlyoutMode displayMode;
    /**
     * Listed as a key for the drag configuration, so a different anchor view rebuilds it.
     */
    public final View anchorView;
    public final PeekListener listener;

    /**
     * colorScheme, lifecycleOwner, userSession, threadKey, peekState, controller and displayMode
     * are checked for null. view, host, onPeek and listener are stored unchecked. host may be
     * null, and the immediate branch of tryShowPeek tests for that.
     */
    public TileOwner(View view, LifecycleOwner lifecycleOwner, ThreadKey threadKey, FbUserSession userSession, QuicksnapHost host, TileController controller, FlyoutMode displayMode, LayoutChangeTarget peekState, MigColorScheme colorScheme, Function0 onPeek, PeekListener listener, int peekOffset) {
        CommonUtils.checkAllNotNull(colorScheme, lifecycleOwner, userSession);
        Preconditions2.checkAllNotNull(threadKey, peekState, controller);
        NullChecks.requireNotNull(displayMode);
        this.colorScheme = colorScheme;
        this.lifecycleOwner = lifecycleOwner;
        this.userSession = userSession;
        this.host = host;
        this.threadKey = threadKey;
        this.peekState = peekState;
        this.controller = controller;
        this.onPeek = onPeek;
        this.peekOffset = peekOffset;
        this.displayMode = displayMode;
        this.anchorView = view;
        this.listener = listener;
    }

    /**
     * Returns a remembered offset for f. The animated and plain paths open sections with different
     * keys, so switching the flag makes the composer treat them as separate groups instead of
     * reusing the other path's value. In both paths f is the only key, so a new f rebuilds the
     * offset.
     */
    public static final AnimatedOffset rememberPeekOffset(RenderComposer composer, float f, boolean animated) {
        if (animated) {
            composer.startSection(1956223293, 0);
            MutableStateHolder2 offsetState;
            try {
                Object[] keys = {f};
                // In the animated case the remembered object is a state holder, and the offset is
                // read from its current value instead of being stored directly.
                offsetState = StateHelpers.rememberState(composer, new OffsetStateLambda(f, 3), keys);
            } catch (Throwable t) {
                composer.endSection();
                throw t;
            }
            return (AnimatedOffset) offsetState.getValue();
        }
        composer.startSection(1956223294, 0);
        AnimatedOffset offset;
        try {
            Object[] keys = {f};
            // In the plain case the factory result is the offset itself. The section is closed
            // before returning.
            offset = (AnimatedOffset) ComponentFactory.invoke(composer, new OffsetStateLambda(f, 4), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        return offset;
    }

    /**
     * The check lambdas are built up front but called only when the short-circuit chain reaches
     * them. For example, when automatic is true, none of them runs and the result is STANDARD.
     */
    public static final PeekType resolvePeekType(ServiceLocator locator, MutableStateHolder2 corner, MutableStateHolder2 videoPractice, TileOwner owner, UpsellPrefsStore upsellPrefs, ExceptionFilter exceptionFilter, boolean immediate, boolean automatic) {
        // The corner counts as visible only when the corner state is true and the video-practice
        // holder's PreviewState is not hidden.
        boolean cornerVisible = StateUtils.isStateTrue(corner) && !((PreviewState) videoPractice.getValue()).hidden;
        SessionLambda upsellCheck = new SessionLambda(upsellPrefs, 91);
        ItemTask firstCheck = ItemTask.create(locator, owner, 69);
        ItemTask secondCheck = ItemTask.create(upsellPrefs, owner, 70);
        ItemTask thirdCheck = ItemTask.create(locator, owner, 71);
        PairLambda overrideCheck = new PairLambda(exceptionFilter, owner, 150);
        // Corner video practice requires immediate, a visible corner, a non-automatic call and an
        // eligible session, plus either the override check, or a false upsell check with either
        // the first check true or the second false and the third true. Example: upsell false,
        // first false, second false, third true gives CORNER_PEEK_VIDEO_PRACTICE.
        if (immediate && cornerVisible && !automatic && ExceptionFilter.isEligible(owner.userSession)
                && (!CommonUtils.invokeBoolean(upsellCheck) && (CommonUtils.invokeBoolean(firstCheck)
                || !CommonUtils.invokeBoolean(secondCheck) && CommonUtils.invokeBoolean(thirdCheck))
                || CommonUtils.invokeBoolean(overrideCheck))) {
            return PeekType.CORNER_PEEK_VIDEO_PRACTICE;
        }
        return PeekType.STANDARD;
    }

    /**
     * Derives entry-point parameters from the current flyout mode, the pending flag, the immediate
     * flag and the item count. For example, three items with pending false pass a count of 3 and
     * false.
     */
    public static final EntryPointParams createPeekParams(TileOwner owner, List items, boolean immediate) {
        LayoutChangeTarget state = owner.peekState;
        FlyoutMode mode = state.mode;
        boolean pending = state.pending;
        return QuicksnapEntryPointParams.createEntryPointParams(mode, items.size(), immediate, pending);
    }

    /**
     * Handles a tap on the tray. It gives haptic feedback, logs an ENTRY_TAP event for the inbox
     * tray button, notifies the tray state, and then resolves any pending mode change on
     * peekState.
     */
    public static final void handleTrayTap(View view, MutableStateHolder2 trayState, TileOwner owner, List items, boolean immediate) {
        view.performHapticFeedback(3);
        FbUserSession session = owner.userSession;
        // Parameters are computed before the null checks because createPeekParams reads only
        // peekState and items, not the session or thread key.
        EntryPointParams params = createPeekParams(owner, items, immediate);
        ThreadKey threadKey = owner.threadKey;
        NullChecks.checkNotNull(session);
        NullChecks.checkNotNullValue(threadKey);
        EntryPointSurface surface = EntryPointSurface.INBOX_TRAY;
        EntryPointSource source = EntryPointSource.QUICKSNAP_ENTRYPOINT;
        EntryPointTrigger trigger = EntryPointTrigger.BUTTON;
        EntryPointLogger.logEvent(EntryPointEvent.ENTRY_TAP, threadKey, surface, source, trigger, session, params);
        // The tray state is notified before peekState is touched, so the tray sees the tap even
        // when no pending transition exists.
        StateEvents.dispatchEvent(trayState, 77);
        LayoutChangeTarget state = owner.peekState;
        // Only an active state with a pending change is resolved. Otherwise the tap leaves
        // peekState as it is.
        if (state.active && state.pending) {
            // The pending mode is captured first, because pending, lastPeek and lastPeekParams are
            // cleared immediately after.
            FlyoutMode pendingMode = LayoutChangeTarget.getPendingMode(state);
            state.pending = false;
            state.lastPeek = null;
            state.lastPeekParams = null;
            FlyoutMode currentMode = state.mode;
            TransitionSpec spec = PeekLayoutSpec.TAP_TRANSITION;
            // A pending mode that differs from the current one is animated to with the tap
            // transition. A matching mode is snapped in place with the same transition spec.
            if (pendingMode != currentMode) {
                LayoutChangeTarget.animateTo(spec, pendingMode, state, 0L);
                return;
            }
            LayoutChangeTarget.snapTo(spec, state);
        }
    }

    /**
     * Runs only while scale is animating or a ranking hold is enabled. It stores a
     * PendingPeekAction on peekState, replacing any earlier one, and asks the state to schedule
     * it. Otherwise the call does nothing.
     */
    public static final void schedulePeekUpdate(ServiceLocator mainLocator, ServiceLocator peekLocator, AnimatedProperty scale, MutableStateHolder2 width, ContextResolver contextResolver, RankingHold rankingHold, TileOwner owner) {
        if (AnimationFinisher.isAnimating(scale) || rankingHold != null && rankingHold.enabled) {
            LayoutChangeTarget state = owner.peekState;
            state.pendingAction = new PendingPeekAction(2, scale, rankingHold, peekLocator, mainLocator, contextResolver, width, owner);
            LayoutChangeTarget.schedulePending(state);
        }
    }

    /**
     * Puts the peek animation into its starting values: scaleX and alpha both receive the same
     * zero Float, scaleY the boxed default, and attach is reset.
     */
    public static final void applyAnimationValues(AnimatedProperty scaleX, AnimatedProperty scaleY, AnimatedProperty alpha, AnimatedProperty attach) {
        Float zero = FloatConstants.zeroFloat();
        scaleX.set(zero);
        scaleY.set(BoxingUtils.defaultFloat());
        alpha.set(zero);
        attach.reset();
    }

    /**
     * With a scaleY property, only its animation is cancelled. Without one, the video-practice
     * state is notified, but only when it is not already true, so repeated calls do not dispatch
     * twice.
     */
    public static final void finishPeekAnimation(AnimatedProperty scaleY, MutableStateHolder2 videoPractice) {
        if (scaleY != null) {
            scaleY.cancel();
        } else if (!StateUtils.isStateTrue(videoPractice)) {
            StateEvents.dispatchEvent(videoPractice, 73);
        }
    }

    /**
     * Dispatches only while the video-practice state is false, which makes repeated calls after
     * the first true state have no effect.
     */
    public static final void recordPeekShown(MutableStateHolder2 videoPractice) {
        if (!StateUtils.isStateTrue(videoPractice)) {
            StateEvents.dispatchEvent(videoPractice, 75);
        }
    }

    /**
     * Without animation the mode is written straight to peekState. With animation the transition
     * spec drives the change through animateTo.
     */
    public static final void setDisplayMode(TransitionSpec spec, FlyoutMode mode, TileOwner owner, boolean animate) {
        if (!animate) {
            owner.peekState.setMode(mode);
            return;
        }
        LayoutChangeTarget.animateTo(spec, mode, owner.peekState, 0L);
    }

    /**
     * Sets the given style to 1.0 using the style transition spec.
     */
    public static final void applyDefaultStyle(TileStyle style) {
        TransitionSpec spec = PeekLayoutSpec.STYLE_TRANSITION;
        HashMap styles = TileStyle.STYLES;
        style.set(spec, 1.0F);
    }

    // True when the touch lies within the view, with its top and bottom each shrunk by the inset.
    public static final boolean isTouchInsideView(MotionEvent event, View view, int[] location, int inset) {
        // location is caller-supplied and overwritten here with the view's screen position, which
        // matches the raw screen coordinates of the event.
        view.getLocationOnScreen(location);
        float left = location[0];
        // Example: location (100, 200), inset 10, width 50, height 80. The accepted x range is 100
        // to 150 and the y range is 210 to 270, because the bottom is top plus height minus twice
        // the inset.
        float top = (float) location[1] + inset;
        return event.getRawX() >= left && event.getRawX() <= left + ViewMetrics.getViewWidth(view) && event.getRawY() >= top
                && event.getRawY() <= top + ViewMetrics.getViewHeight(view) - inset * 2;
    }

    /**
     * Returns true when a pending peek was consumed or a Quicksnap launch succeeded, and false
     * otherwise. A standard launch marks peekState.pendingId with a fresh request id first, so
     * overlapping calls see the state as busy. Failed launches release that id and restore the
     * pre-collapse mode.
     */
    public static final boolean tryShowPeek(ServiceLocator locator, MutableStateHolder2 corner, MutableStateHolder2 videoPractice, MutableStateHolder2 peekHidden, Flag peekInFlight, TileStyle style, TileOwner owner, UpsellPrefsStore upsellPrefs, PendingPeekHolder pendingPeekRef, ExceptionFilter exceptionFilter, String channelKey, List items, List archiveItems, Function0 onLaunched, int itemIndex, boolean deferred, boolean immediate, boolean collapseFirst, boolean automatic) {
        String channel = channelKey;
        LayoutChangeTarget state = owner.peekState;
        boolean busy;
        // The state counts as busy when it is hidden, its status is PENDING, or a request id is
        // already outstanding. A busy call returns false without side effects.
        if (state.mode != FlyoutMode.HIDDEN && state.status != PeekStates.PENDING) {
            busy = state.pendingId != null;
        } else {
            busy = true;
        }
        if (!busy) {
            if (!deferred) {
                boolean hasPendingPeek;
                // pendingPeekRef is the lock for its value both here and in consumePendingPeek, so
                // the read sees a consistent reference.
                synchronized (pendingPeekRef) {
                    PendingPeek pending = pendingPeekRef.value;
                    hasPendingPeek = ValueChecks.isNotNull(pending);
                }
                // A stored pending peek is tried first. If consumePendingPeek launches it, the
                // standard launch is skipped and the method returns true. If there is none, or
                // consuming fails, the normal path below runs.
                if (!hasPendingPeek || !consumePendingPeek(locator, corner, videoPractice, owner, upsellPrefs, pendingPeekRef, exceptionFilter, immediate, automatic)) {
                    // Standard launches need an active, visible, non-pending state with no
                    // outstanding request and without the consumed mark set by an earlier expanded
                    // launch.
                    if (!state.active || state.mode == FlyoutMode.HIDDEN || state.pending || state.pendingId != null || state.consumed) {
                        return false;
                    }
                    Integer peekStatus = state.status;
                    if (peekStatus == PeekStates.PENDING || peekStatus == PeekStates.IDLE) {
                        return false;
                    }
                    // Post-increment allocates the id and records it as outstanding in one step.
                    // Example: idCounter 5 gives pendingId and requestId 5 and leaves idCounter at
                    // 6.
                    long requestId = (state.pendingId = state.idCounter++).longValue();
                    EntryPointParams params = createPeekParams(owner, items, immediate);
                    FlyoutMode restoreMode;
                    // When collapseFirst is set, the current mode is remembered so a failed launch
                    // can return to it. The earlier guard ensures the state is active and not
                    // hidden, so it is either snapped if already collapsed or animated to
                    // COLLAPSED. A null restoreMode means no mode change needs undoing.
                    if (collapseFirst) {
                        restoreMode = state.mode;
                        TransitionSpec spec = PeekLayoutSpec.PEEK_TRANSITION;
                        if (state.active && restoreMode != FlyoutMode.HIDDEN) {
                            FlyoutMode collapsed = FlyoutMode.COLLAPSED;
                            if (restoreMode == collapsed) {
                                LayoutChangeTarget.snapTo(spec, state);
                            } else {
                                LayoutChangeTarget.animateTo(spec, collapsed, state, 0L);
                            }
                        }
                    } else {
                        restoreMode = null;
                    }
                    TileController tileController = owner.controller;
                    // The controller is reset before the request is built. A queued attachment is
                    // then applied again so it survives the reset.
                    tileController.reset();
                    PendingAttachment attachment = tileController.pending;
                    if (attachment != null) {
                        TileController.attach(attachment.controller, tileController, attachment.target);
                    }
                    QuicksnapHost quicksnapHost = owner.host;
                    // The hidden flag is read once for the request, and read again below to decide
                    // whether a first item is built at all.
                    boolean hidden = StateUtils.isStateTrue(peekHidden);
                    String title;
                    // Only non-immediate launches carry a title, taken from the first archive
                    // item. A missing item or a null title gives an empty string, and immediate
                    // launches always send an empty title.
                    if (!immediate) {
                        NullChecks.checkNotNullParameter(archiveItems, 0);
                        ArchiveItem first = (ArchiveItem) ListUtils.firstOrNull(archiveItems);
                        if (first != null) {
                            title = first.title;
                            if (title == null) {
                                title = "";
                            }
                        } else {
                            title = "";
                        }
                    } else {
                        title = "";
                    }
                    String key = channelKey == null ? "" : channel;
                    ThreadKey threadKey = owner.threadKey;
                    PeekType peekType = resolvePeekType(locator, corner, videoPractice, owner, upsellPrefs, exceptionFilter, immediate, automatic);
                    // When the peek is hidden, no first item is sent, even if archive items exist.
                    PeekItem firstItem = StateUtils.isStateTrue(peekHidden) ? null : PeekItemFactory.createFirstItem(archiveItems, itemIndex);
                    PeekCallbacks callbacks = new PeekCallbacks(style, owner);
                    // The fallback lambda is given requestId, so it can refer to the request
                    // allocated above.
                    PeekFallbackLambda onFallback = new PeekFallbackLambda(2, requestId, onLaunched, owner);
                    PeekRequest request = new PeekRequest(null, threadKey, firstItem, peekType, callbacks, params, title, key,
                            "msgr_quicksnap_corner_peek", onFallback, immediate, hidden, false, automatic);
                    // On failure the outstanding id is released. If the tile was collapsed for
                    // this launch, it is animated back to restoreMode. Both failure paths return
                    // false.
                    if (!QuicksnapLauncher.launchQuicksnap(owner.userSession, quicksnapHost, request)) {
                        if (restoreMode == null) {
                            state.release(requestId);
                            return false;
                        }
                        TransitionSpec spec = PeekLayoutSpec.PEEK_TRANSITION;
                        state.release(requestId);
                        LayoutChangeTarget.animateTo(spec, restoreMode, state, 0L);
                        return false;
                    }
                    // After a successful immediate launch, a host that requested the expanded
                    // state marks peekState consumed and clears the id, provided the id still
                    // belongs to this request. Otherwise the id is released.
                    if (immediate) {
                        if (quicksnapHost != null && ((QuicksnapHostImpl) quicksnapHost).requestedExpanded) {
                            Number current = state.pendingId;
                            // Compares against requestId so that a newer request that replaced
                            // pendingId is not cleared by this one.
                            if (current != null && current.longValue() == requestId) {
                                state.consumed = true;
                                state.pendingId = null;
                            }
                        } else {
                            state.release(requestId);
                        }
                        // onLaunched runs only on the immediate success path. A successful
                        // non-immediate launch falls through to return true without invoking it.
                        onLaunched.invoke();
                        return true;
                    }
                }
                return true;
            }
            // A deferred call only flags that a peek is in flight, and only when it is user-driven
            // rather than automatic. It still returns false.
            if (!automatic) {
                peekInFlight.value = true;
            }
        }
        return false;
    }

    /**
     * Launches the stored pending peek according to its content type and clears the holder only
     * after a successful launch. A failed launch leaves the pending peek stored for a later call.
     */
    public static final boolean consumePendingPeek(ServiceLocator locator, MutableStateHolder2 corner, MutableStateHolder2 videoPractice, TileOwner owner, UpsellPrefsStore upsellPrefs, PendingPeekHolder pendingPeekRef, ExceptionFilter exceptionFilter, boolean immediate, boolean automatic) {
        PendingPeek pendingPeek;
        synchronized (pendingPeekRef) {
            pendingPeek = pendingPeekRef.value;
        }
        if (pendingPeek == null) {
            return false;
        }
        PeekContent content = pendingPeek.content;
        boolean launched;
        // Camera, camera-reply and camera-retry content all launch the same minimal immediate
        // request, with no first item, callbacks or params and empty title and key.
        if (!(content instanceof CameraPeekContent) && !(content instanceof CameraReplyPeekContent) && !(content instanceof CameraRetryPeekContent)) {
            // Callback content delegates to owner.onPeek and counts as launched only when that
            // callback returns true.
            if (content instanceof CallbackPeekContent) {
                Function0 callback = owner.onPeek;
                launched = callback != null && CommonUtils.invokeBoolean(callback);
            } else {
                // Disabled content never launches. Any content type not listed here throws, so a
                // new subtype must be added to this chain.
                if (!(content instanceof DisabledPeekContent)) {
                    throw ExceptionFactory.unexpectedCase();
                }
                launched = false;
            }
        } else {
            QuicksnapHost quicksnapHost = owner.host;
            ThreadKey threadKey = owner.threadKey;
            PeekType peekType = resolvePeekType(locator, corner, videoPractice, owner, upsellPrefs, exceptionFilter, immediate, automatic);
            TaskLambda onFallback = TaskLambda.of(108);
            PeekRequest request = new PeekRequest(null, threadKey, null, peekType, null, null, "", "", "msgr_quicksnap_corner_peek",
                    onFallback, true, false, false, false);
            launched = QuicksnapLauncher.launchQuicksnap(owner.userSession, quicksnapHost, request);
        }
        // A false launch result returns before the holder is touched or the payload is applied.
        if (!BoxingUtils.isTrue(launched)) {
            return false;
        }
        // The holder is cleared under the same lock used for reading it.
        synchronized (pendingPeekRef) {
            if (pendingPeekRef.value != null) {
                pendingPeekRef.value = null;
            }
        }
        try {
            // The payload is applied after the holder is cleared, so an exception here cannot
            // leave the pending peek stored. Such exceptions are swallowed and the method still
            // reports success.
            upsellPrefs.apply(owner.userSession, pendingPeek.payload);
        } catch (Exception e) {
            // Failures while applying the pending payload are ignored.
        }
        return true;
    }

    // Each remembered value runs inside a composer section; if it throws, the open section is closed before rethrowing.
    @Override
    public RenderResult render(RenderComposer composer) {
        // The three values fetched first are created with empty key arrays, so nothing here asks
        // for them to be recreated on a key change.
        NullChecks.checkNotNullParameter(composer, 0);
        composer.startSection(185220767, 0);
        ExceptionFilter exceptionFilter;
        try {
            exceptionFilter = (ExceptionFilter) TaskLambda.launchTask(composer, new Object[0], 124);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(185220768, 0);
        ServiceLocator mainLocator;
        try {
            mainLocator = (ServiceLocator) TaskLambda.launchTask(composer, new Object[0], 97);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(185220769, 0);
        ServiceLocator peekLocator;
        try {
            peekLocator = (ServiceLocator) TaskLambda.launchTask(composer, new Object[0], 136);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(185220770, 0);
        FbUserSession session = userSession;
        boolean trayPeekEnabled;
        try {
            Object[] keys = {session};
            // The tray-peek setting comes from the peek locator and is keyed on the session. It
            // feeds the touch handlers and the tray-state effect.
            trayPeekEnabled = ValueChecks.unboxBoolean(ComponentFactory.invoke(composer, ItemTask.create(peekLocator, this, 74), keys));
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(185220771, 0);
        Boolean cornerPeekFlag;
        boolean cornerPeekEnabled;
        try {
            Object[] keys = {session};
            // The boxed flag is kept because later effects use it as a key, while the unboxed
            // value is passed to them as an argument.
            cornerPeekFlag = (Boolean) ComponentFactory.invoke(composer, ItemTask.create(mainLocator, this, 79), keys);
            cornerPeekEnabled = StateEvents.readBoolean(composer, cornerPeekFlag);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(185220772, 0);
        FeatureConfig featureConfig;
        try {
            Object[] keys = {session};
            // The feature configuration is keyed on the session and used as both a key and an
            // argument of the menu effect.
            featureConfig = (FeatureConfig) ComponentFactory.invoke(composer, ItemTask.create(mainLocator, this, 76), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(185220773, 0);
        Boolean animatedPeekFlag;
        boolean stacked;
        try {
            Object[] keys = {session};
            // stacked decides the layout branch for the rest of render: stack scale and alpha, a
            // non-zero stackInset, a ranking hold and live promise, and the clipped, observed root
            // modifier.
            animatedPeekFlag = (Boolean) ComponentFactory.invoke(composer, new ItemTask(this, exceptionFilter, 65), keys);
            stacked = StateEvents.readBoolean(composer, animatedPeekFlag);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(185220774, 0);
        UpsellPrefsStore upsellPrefs;
        try {
            upsellPrefs = (UpsellPrefsStore) TaskLambda.launchTask(composer, new Object[0], 139);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(185220775, 0);
        ConfigHolder configHolder;
        try {
            configHolder = (ConfigHolder) TaskLambda.launchTask(composer, new Object[0], 102);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(185220776, 0);
        DebugModeRegistry debugModes;
        try {
            // The debug-mode registry is looked up from the remembered configuration holder's
            // config.
            debugModes = (DebugModeRegistry) ModelLookup.lookup(composer, configHolder.config);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        // The session must be an FbUserSessionImpl for this cast. A user with no registered entry
        // falls back to PeekDebugMode.NONE.
        PeekDebugMode debugMode = (PeekDebugMode) debugModes.map.get(((FbUserSessionImpl) session).currentUserId);
        if (debugMode == null) {
            debugMode = PeekDebugMode.NONE;
        }
        composer.startSection(1446876560, 0);
        AnimatedProperty scaleX;
        try {
            scaleX = TaskLambda.create(composer, 121);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876561, 0);
        PendingPeekHolder pendingPeekRef;
        try {
            pendingPeekRef = (PendingPeekHolder) TaskLambda.launchTask(composer, new Object[0], 125);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876562, 0);
        PeekHelpMessage peekHelpMessage;
        try {
            peekHelpMessage = (PeekHelpMessage) TaskLambda.launchTask(composer, new Object[0], 138);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876563, 0);
        EntryPointLogger eventLogger;
        try {
            eventLogger = (EntryPointLogger) TaskLambda.launchTask(composer, new Object[0], 144);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876564, 0);
        InboxFoldApi inboxFoldApi;
        try {
            // Both inbox APIs are remembered with upsellPrefs as their key and are later combined
            // into the coordinator.
            inboxFoldApi = (InboxFoldApi) ScopedLambda.remember(composer, upsellPrefs, new Object[]{upsellPrefs}, 5);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876565, 0);
        InboxMarkAllReadApi inboxMarkAllReadApi;
        try {
            inboxMarkAllReadApi = (InboxMarkAllReadApi) ScopedLambda.remember(composer, upsellPrefs, new Object[]{upsellPrefs}, 6);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876566, 0);
        AnimatedProperty width;
        try {
            width = TaskLambda.create(composer, 101);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876567, 0);
        Object[] emptyArgs;
        MutableStateHolder2 corner;
        try {
            TaskLambda cornerFactory = TaskLambda.of(118);
            // One shared empty array serves as the key list for every remembered value below that
            // has no inputs.
            emptyArgs = ArgsHolder.EMPTY_ARGS;
            corner = UiFactory.runInCache(composer, cornerFactory, emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876568, 0);
        MutableStateHolder2 videoPractice;
        try {
            videoPractice = UiFactory.runInCache(composer, TaskLambda.of(120), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876569, 0);
        AnimatedProperty chicletShown;
        try {
            chicletShown = TaskLambda.create(composer, 103);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876591, 0);
        int[] screenLocation;
        try {
            // The screen-location array is remembered once and handed to the touch handlers
            // instead of being created per event.
            screenLocation = (int[]) TaskLambda.launchTask(composer, new Object[0], 135);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876592, 0);
        MutableStateHolder2 peekHidden;
        try {
            peekHidden = StateHelpers.rememberState(composer, ScopedLambda.create(this, 0), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876593, 0);
        PeekCoordinator coordinator;
        try {
            Object[] keys = {inboxFoldApi, inboxMarkAllReadApi};
            // The coordinator is keyed on both inbox APIs, so replacing either one rebuilds it.
            coordinator = (PeekCoordinator) ComponentFactory.invoke(composer, new CoordinatorLambda(3, this, pendingPeekRef, width, inboxMarkAllReadApi, inboxFoldApi), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876594, 0);
        DismissHandler dismissHandler;
        try {
            dismissHandler = (DismissHandler) TaskLambda.launchTask(composer, new Object[0], 141);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876595, 0);
        OpenMenuItem openItem;
        try {
            openItem = (OpenMenuItem) TaskLambda.launchTask(composer, new Object[0], 107);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        // Labels are resolved from resources on every render. Each menu item built from them is
        // keyed on its label text, so a changed string rebuilds that item.
        String textLabel = StringResources.getString(composer, 2132030640);
        composer.startSection(1446876596, 0);
        TextMenuItem textItem;
        try {
            Object[] keys = {textLabel};
            textItem = (TextMenuItem) ComponentFactory.invoke(composer, new StringLambda(textLabel, 12), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        String dialogTitle = StringResources.getString(composer, 2132030641);
        String dialogMessage = StringResources.getString(composer, 2132030639);
        composer.startSection(1446876597, 0);
        DialogMenuItem dialogItem;
        try {
            Object[] keys = {dialogTitle, dialogMessage};
            dialogItem = (DialogMenuItem) ComponentFactory.invoke(composer, new StringPairLambda(dialogTitle, dialogMessage, 3), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876598, 0);
        HideMenuItem hideItem;
        try {
            hideItem = (HideMenuItem) TaskLambda.launchTask(composer, new Object[0], 129);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876599, 0);
        SettingsMenuItem settingsItem;
        try {
            settingsItem = (SettingsMenuItem) TaskLambda.launchTask(composer, new Object[0], 131);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876600, 0);
        MuteMenuItem muteItem;
        try {
            muteItem = (MuteMenuItem) TaskLambda.launchTask(composer, new Object[0], 130);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876622, 0);
        List menuItems;
        try {
            Object[] keys = {textItem, openItem, hideItem, settingsItem, muteItem};
            // The menu is built in three steps: the five items are combined, the dialog item is
            // added to give the visible list, and the hide item and preference store are added to
            // give the menu configuration. Each step is keyed on its own inputs.
            menuItems = (List) ComponentFactory.invoke(composer, new CoordinatorLambda(4, settingsItem, textItem, openItem, muteItem, hideItem), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876623, 0);
        List visibleMenuItems;
        try {
            Object[] keys = {dialogItem, menuItems};
            visibleMenuItems = (List) ComponentFactory.invoke(composer, ItemTask.create(menuItems, dialogItem, 63), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876624, 0);
        MenuConfig menuConfig;
        try {
            Object[] keys = {upsellPrefs, visibleMenuItems, hideItem};
            menuConfig = (MenuConfig) ComponentFactory.invoke(composer, new TripleLambda(21, hideItem, visibleMenuItems, upsellPrefs), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876625, 0);
        MutableStateHolder2 peekPromptState;
        try {
            peekPromptState = UiFactory.runInCache(composer, TaskLambda.of(140), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876626, 0);
        MutableStateHolder2 defaultDelayMs;
        try {
            defaultDelayMs = UiFactory.runInCache(composer, TaskLambda.of(142), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876627, 0);
        PreviewSource previewSource;
        try {
            Object[] keys = {session};
            // The preview source is keyed on the session and must be non-null. The preview state
            // is derived from it and keyed on the source.
            previewSource = (PreviewSource) ComponentFactory.invoke(composer, new SessionLambda(this, 95), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        NullChecks.checkNotNullResult(previewSource);
        composer.startSection(1446876628, 0);
        PreviewState previewState;
        try {
            Object[] keys = {previewSource};
            previewState = (PreviewState) ComponentFactory.invoke(composer, new SessionLambda(previewSource, 93), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876629, 0);
        MutableStateHolder2 previewStateValue;
        try {
            // previewStateValue is cached with no keys, while previewData is keyed on the preview
            // source. Both are read by many effects and handlers below.
            previewStateValue = UiFactory.runInCache(composer, ScopedLambda.create(previewState, 2), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876630, 0);
        MutableStateHolder2 previewData;
        try {
            Object[] keys = {previewSource};
            previewData = UiFactory.runInCache(composer, WindowFocusAction.create(previewState, 169), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876631, 0);
        AnimatedProperty matchParentHeight;
        try {
            // The animated properties created from here on are passed to effects and handlers.
            // Each one is created inside its own fixed section.
            matchParentHeight = TaskLambda.create(composer, 133);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876653, 0);
        AnimatedProperty pendingConsumed;
        try {
            pendingConsumed = TaskLambda.create(composer, 137);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876654, 0);
        AnimatedProperty scale;
        try {
            scale = TaskLambda.create(composer, 110);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876655, 0);
        AnimatedProperty scaleY;
        try {
            scaleY = TaskLambda.create(composer, 109);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876656, 0);
        AnimatedProperty translationX;
        try {
            translationX = TaskLambda.create(composer, 116);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876657, 0);
        AnimatedProperty translationY;
        try {
            translationY = TaskLambda.create(composer, 115);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876658, 0);
        AnimatedProperty offsetY;
        try {
            offsetY = TaskLambda.create(composer, 122);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876659, 0);
        AnimatedProperty translationZ;
        try {
            translationZ = TaskLambda.create(composer, 119);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876660, 0);
        AnimatedProperty peekScaleY;
        try {
            peekScaleY = TaskLambda.create(composer, 111);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876661, 0);
        AnimatedProperty peekScale;
        try {
            peekScale = TaskLambda.create(composer, 100);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876662, 0);
        AnimatedProperty zIndex;
        try {
            zIndex = TaskLambda.create(composer, 106);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876684, 0);
        AnimatedProperty animatorCallback;
        try {
            animatorCallback = TaskLambda.create(composer, 105);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876685, 0);
        MutableStateHolder2 colorPeekEffectRef;
        try {
            colorPeekEffectRef = UiFactory.runInCache(composer, TaskLambda.of(132), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876686, 0);
        TileStyle frontStyle;
        try {
            // Front, middle and back styles are used by the click handler, the style effect and
            // the tray content. The back modifier below uses the back style in both style slots.
            frontStyle = (TileStyle) WindowFocusAction.createWithArgs(composer, this, new Object[0], 166);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876687, 0);
        TileStyle middleStyle;
        try {
            middleStyle = (TileStyle) WindowFocusAction.createWithArgs(composer, this, new Object[0], 165);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876688, 0);
        TileStyle backStyle;
        try {
            backStyle = (TileStyle) WindowFocusAction.createWithArgs(composer, this, new Object[0], 164);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876689, 0);
        IntensityVibrator vibrator;
        try {
            vibrator = (IntensityVibrator) ComponentFactory.invoke(composer, new SimpleLambda(89), new Object[0]);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        Context context = composer.scope.context;
        // Android reports right-to-left layout as direction 1. isRtl later flips the start
        // percent, the direction sign and the offset results.
        boolean isRtl = ValueChecks.isEqualTo(ContextUtils.getConfiguration(context).getLayoutDirection(), 1);
        float density = DisplayUtils.getDisplayDensity(context);
        composer.startSection(1446876690, 0);
        Float boxedDensity;
        float edgeOffset;
        try {
            // The density is boxed so it can act as a key for the offsets computed below.
            boxedDensity = density;
            Object[] keys = {context, boxedDensity};
            edgeOffset = AnimationFinisher.runFloat(composer, ScopedLambda.create(composer, 7), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876691, 0);
        Boolean boxedRtl;
        Float boxedEdgeOffset;
        OffsetResult offsetResult;
        try {
            boxedRtl = isRtl;
            boxedEdgeOffset = edgeOffset;
            Object[] keys = {boxedRtl, boxedEdgeOffset};
            // The offset result depends only on the edge offset and the layout direction, which
            // are its keys.
            offsetResult = (OffsetResult) ComponentFactory.invoke(composer, new OffsetLambda(1, edgeOffset, isRtl), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876692, 0);
        DragConfig dragConfig;
        try {
            Object[] keys = {anchorView, session, boxedEdgeOffset};
            // The drag configuration is keyed on the anchor view, the session and the edge offset.
            dragConfig = (DragConfig) ComponentFactory.invoke(composer, new DragLambda(peekLocator, this, edgeOffset, 0), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        // empty reflects the cached preview items. It is passed to the trace bundle as
        // hasPreviewItems and later decides whether a ranker is resolved at all.
        boolean empty = ((PreviewState) DrawableFactory.getStateValue(composer, previewStateValue)).items.isEmpty();
        boolean hasPreviewItems = !empty;
        composer.startSection(1446876693, 0);
        ContextResolver contextResolver;
        try {
            contextResolver = TraceBundleFactory.buildTraceBundle(session, composer, exceptionFilter, previewState.options, hasPreviewItems, false);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        // The resolver's state holder is shared by the compact-size check, isEmptyTray,
        // shouldAutoPeek and many handlers.
        MutableStateHolder2 resolverState = contextResolver.stateHolder;
        composer.startSection(1446876715, 0);
        AnimatedProperty resolvedScale;
        try {
            resolvedScale = CallbackFactory.create(composer, ItemTask.create(previewState, resolverState, 72));
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        boolean compactTile;
        int tileSize;
        // The compact size applies only when there are no preview items and the resolver is
        // inactive. Example: peekOffset 64 with no items gives tileSize 64. Otherwise tileSize is
        // 109.
        if (((PreviewState) DrawableFactory.getStateValue(composer, previewStateValue)).items.isEmpty() && !StateUtils.isStateTrue(resolverState)) {
            compactTile = true;
            tileSize = peekOffset;
        } else {
            compactTile = false;
            float defaultSize = PeekLayoutSpec.DEFAULT_SIZE;
            tileSize = 109;
        }
        float tileSizeF = tileSize;
        composer.startSection(1446876716, 0);
        float startFraction;
        try {
            Object[] keys = {session};
            // Three fractions, each keyed on the session, are forwarded to the offset animation
            // effect.
            startFraction = AnimationFinisher.runFloat(composer, ItemTask.create(mainLocator, this, 66), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876717, 0);
        float midFraction;
        try {
            Object[] keys = {session};
            midFraction = AnimationFinisher.runFloat(composer, ItemTask.create(mainLocator, this, 67), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876718, 0);
        float endFraction;
        try {
            Object[] keys = {session};
            endFraction = AnimationFinisher.runFloat(composer, ItemTask.create(mainLocator, this, 68), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876719, 0);
        Integer boxedTileSize;
        TileBounds tileBounds;
        try {
            boxedTileSize = tileSize;
            Object[] keys = {boxedTileSize};
            // Tile bounds, frame height and frame width all derive from tileSize and are keyed on
            // it, so a change in tile size refreshes all three.
            tileBounds = (TileBounds) ComponentFactory.invoke(composer, new TileSizeLambda(tileSize, 3), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876720, 0);
        int frameHeight;
        try {
            Object[] keys = {boxedTileSize};
            frameHeight = AnimationFinisher.runInt(composer, new TileSizeLambda(tileSize, 2), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        PeekLayoutSpec layoutSpec = PeekLayoutSpec.INSTANCE;
        // The start position is 0 percent for left-to-right layouts and 100 percent for
        // right-to-left layouts. It feeds the card-stack layout parameters.
        float startPercent = 0.0F;
        if (isRtl) {
            startPercent = 100.0F;
        }
        composer.startSection(1446876721, 0);
        int frameWidth;
        try {
            Object[] keys = {boxedTileSize};
            frameWidth = AnimationFinisher.runInt(composer, new TileWidthLambda(tileSize, 17), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        // Example: a tileBounds.top of 12 gives a topInset of 20.
        int topInset = tileBounds.top + 8;
        PromptKind promptKind = null;
        AnimatedProperty stackScale;
        AnimatedProperty stackAlpha;
        // Stack scale and alpha exist only in stacked mode. Elsewhere they are null, and the
        // suppression and mode effects and the touch handlers receive null.
        if (stacked) {
            composer.startSection(1446876722, 0);
            try {
                stackScale = TaskLambda.create(composer, 113);
            } catch (Throwable t) {
                composer.endSection();
                throw t;
            }
            composer.startSection(1446876723, 0);
            try {
                stackAlpha = TaskLambda.create(composer, 112);
            } catch (Throwable t) {
                composer.endSection();
                throw t;
            }
        } else {
            stackScale = null;
            stackAlpha = null;
        }
        composer.startSection(1446876724, 0);
        TileConfig tileConfig;
        try {
            Object[] keys = {colorScheme, session, threadKey, boxedTileSize, animatedPeekFlag};
            tileConfig = (TileConfig) ComponentFactory.invoke(composer, new TileConfigLambda(this, tileSize, 2, stacked), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        int stackInset;
        // For stacked tiles the inset is the larger of two values. The first is 5 percent of the
        // larger bound plus half the tile. The second, used only for compact tiles and floored at
        // 0, is an extent minus half the tile minus the smaller bound. Example: a 109 tile with
        // bounds 100 by 120 gives 8.725 before MathUtils.roundUp and the added 2.
        if (stacked) {
            TileBounds stackBounds = layoutSpec.getLayoutMetrics(tileSize);
            float halfSize = tileSizeF / 2.0F;
            int boundsWidth = stackBounds.width;
            int boundsHeight = stackBounds.height;
            stackInset = composer.hashLong(Double.doubleToRawLongBits(MathUtils.roundUp(Math.max((Math.max(boundsWidth, boundsHeight) + halfSize) * 0.05F,
                    Math.max(compactTile
                    ? PeekLayoutSpec.computeExtent(tileSizeF
                    + 2.0F * (Math.max(tileSizeF / 120.0F, 0.5F) * 24.0F + Math.max(Math.abs(-2.0F), Math.abs(4.0F))),
                    -5.46F, 1.05F) - halfSize - Math.min(boundsWidth, boundsHeight) : 0.0F, 0.0F))) + 2));
        } else {
            stackInset = 0;
        }
        composer.startSection(1446876746, 0);
        CardStackLayoutParams layoutParams;
        try {
            // The layout parameters are rebuilt whenever the frame size, the top inset, the bounds
            // width, the start percent or the stack inset changes.
            Object[] keys = {frameWidth, frameHeight, topInset, tileBounds.width, startPercent, stackInset};
            layoutParams = (CardStackLayoutParams) ComponentFactory.invoke(composer, new LayoutParamsLambda(tileBounds, startPercent, frameWidth, frameHeight, topInset, stackInset), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        // direction is the sign applied to hidden offsets: 1 for left-to-right and -1 for
        // right-to-left.
        float direction = 1.0F;
        if (isRtl) {
            direction = -1.0F;
        }
        composer.startSection(1446876747, 0);
        float hiddenY;
        try {
            Object[] keys = {tileSizeF, boxedDensity, boxedRtl};
            // The hidden positions depend on tile size, density and direction, and are keyed on
            // those values so that a rotation or density change moves them.
            hiddenY = AnimationFinisher.runFloat(composer, new OffsetYLambda(tileSizeF, density, direction), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876748, 0);
        float hiddenX;
        try {
            Object[] keys = {boxedTileSize, boxedDensity, boxedRtl};
            hiddenX = AnimationFinisher.runFloat(composer, new OffsetXLambda(density, direction, tileSize, isRtl), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876749, 0);
        Boolean animateFlag;
        boolean animateOffsets;
        try {
            Object[] keys = {session};
            animateFlag = (Boolean) ComponentFactory.invoke(composer, ItemTask.create(mainLocator, this, 64), keys);
            // A single session-keyed flag decides whether all four entry and rest offsets are
            // animated.
            animateOffsets = StateEvents.readBoolean(composer, animateFlag);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876750, 0);
        AnimatedOffset enterOffset;
        try {
            // Entry offsets start at the hidden positions and rest offsets at 0. Each call sits in
            // its own outer section, and rememberPeekOffset adds an inner section per branch.
            enterOffset = rememberPeekOffset(composer, hiddenY, animateOffsets);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876751, 0);
        AnimatedOffset restOffset;
        try {
            restOffset = rememberPeekOffset(composer, 0.0F, animateOffsets);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876752, 0);
        AnimatedOffset frontOffset;
        try {
            // Front, middle and back offsets have no keys. They are paired with the matching
            // styles by the style effect.
            frontOffset = (AnimatedOffset) TaskLambda.launchTask(composer, new Object[0], 99);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876753, 0);
        AnimatedOffset middleOffset;
        try {
            middleOffset = (AnimatedOffset) TaskLambda.launchTask(composer, new Object[0], 98);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876754, 0);
        AnimatedOffset backOffset;
        try {
            backOffset = (AnimatedOffset) TaskLambda.launchTask(composer, new Object[0], 96);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876755, 0);
        AnimatedOffset enterOffsetX;
        try {
            enterOffsetX = rememberPeekOffset(composer, hiddenX, animateOffsets);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876777, 0);
        AnimatedOffset restOffsetX;
        try {
            restOffsetX = rememberPeekOffset(composer, 0.0F, animateOffsets);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876778, 0);
        OffsetPair combinedOffset;
        try {
            Object[] keys = {enterOffsetX, restOffsetX};
            // The X rest and entry offsets are combined into one pair for the tray content.
            combinedOffset = (OffsetPair) ComponentFactory.invoke(composer, new PairLambda(restOffsetX, enterOffsetX, 149), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876779, 0);
        LayoutChangeTarget state;
        ClickHandler clickHandler;
        try {
            state = peekState;
            Object[] keys = {state, middleOffset, middleStyle, vibrator};
            // The click handler is keyed on peekState, the middle offset and style, and the
            // vibrator. The dismiss callback, the tile-click callback, several effects and the
            // touch handlers all share it.
            clickHandler = (ClickHandler) ComponentFactory.invoke(composer, new ClickLambda(6, middleStyle, middleOffset, this, vibrator), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876780, 0);
        ListDeduper deduper;
        try {
            deduper = (ListDeduper) TaskLambda.launchTask(composer, new Object[0], 126);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876781, 0);
        ServiceLocator rankingLocator;
        try {
            rankingLocator = (ServiceLocator) ScopedLambda.remember(composer, this, new Object[]{session}, 3);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        RankingService ranker;
        // A ranking service is resolved only when preview items exist. With an empty preview,
        // ranker stays null, which switches the ranking branches below to the unranked list.
        if (!empty) {
            ranker = (RankingService) ServiceLocator.resolveService(rankingLocator);
        } else {
            ranker = null;
        }
        composer.startSection(1446876782, 0);
        MutableStateHolder2 inboxFoldVersion;
        try {
            inboxFoldVersion = StateFactory.create(composer, TaskLambda.of(128), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        // The fold-version value is read and discarded here. The holder itself is passed to the
        // open callback below.
        inboxFoldVersion.getValue();
        List previewItems = ((PreviewState) previewStateValue.getValue()).items;
        composer.startSection(1446876783, 0);
        ListMemo listKeyMemo;
        try {
            Object[] keys = {session};
            listKeyMemo = (ListMemo) ComponentFactory.invoke(composer, ItemTask.create(mainLocator, this, 78), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876784, 0);
        ListMemo listValueMemo;
        try {
            Object[] keys = {session};
            listValueMemo = (ListMemo) ComponentFactory.invoke(composer, new FragmentArgument(this, 164), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        int spacingKey = composer.hashLong(SpacingFactory.getSpacing());
        composer.startSection(1446876785, 0);
        try {
            Object[] keys = {previewItems, spacingKey};
            // The list effect reruns when the preview list or the spacing key changes.
            EffectRunner.run(composer, new ListEffectLambda(spacingKey, 4, listKeyMemo, listValueMemo, previewItems), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876786, 0);
        Boolean rankingFlag;
        boolean rankingEnabled;
        try {
            // The key is only whether more than one item exists. Going from 2 to 3 items keeps the
            // same key, while going from 1 to 2 changes it.
            Object[] keys = {previewItems.size() > 1};
            rankingFlag = (Boolean) ComponentFactory.invoke(composer, new TripleLambda(19, previewItems, peekLocator, this), keys);
            rankingEnabled = StateEvents.readBoolean(composer, rankingFlag);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876808, 0);
        Boolean dedupeFlag;
        boolean dedupeEnabled;
        try {
            Object[] keys = {rankingFlag};
            // Deduplication is keyed on the boxed ranking flag, so it is reconsidered whenever
            // ranking is.
            dedupeFlag = (Boolean) ComponentFactory.invoke(composer, new FlagLambda(15, peekLocator, this, rankingEnabled), keys);
            dedupeEnabled = StateEvents.readBoolean(composer, dedupeFlag);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876809, 0);
        int itemCount;
        try {
            itemCount = previewItems.size();
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        boolean hasMultiple = Comparisons.isGreaterThan(itemCount, 1);
        boolean showBadge;
        try {
            Object[] keys = {hasMultiple};
            // The badge decision uses the same more-than-one key, so it changes only when the
            // count crosses 1.
            showBadge = ValueChecks.unboxBoolean(ComponentFactory.invoke(composer, new BadgeLambda(113, peekLocator, previewItems, this), keys));
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876810, 0);
        ServiceLocator cacheLocator;
        try {
            cacheLocator = (ServiceLocator) ScopedLambda.remember(composer, this, new Object[]{session}, 4);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1446876811, 0);
        MutableStateHolder2 rankedKeyCache;
        try {
            rankedKeyCache = StateHelpers.rememberState(composer, new SimpleLambda(90), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1446876812, 0);
        MutableStateHolder2 channelLiveUi;
        try {
            channelLiveUi = StateHelpers.rememberState(composer, TaskLambda.of(143), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        RankingHold rankingHold;
        Object livePromise;
        // Without stacked mode there is no ranking hold and no live promise. This skips the held
        // open wrapper, the promise wrapper on dismiss and both hold effects.
        if (!stacked) {
            rankingHold = null;
            livePromise = null;
        } else {
            composer.startSection(1446876813, 0);
            MutableStateHolder2 rankingHoldRef;
            try {
                rankingHoldRef = StateHelpers.rememberState(composer, TaskLambda.of(127), emptyArgs);
            } catch (Throwable t) {
                composer.endSection();
                throw t;
            }
            rankingHold = (RankingHold) rankingHoldRef.getValue();
            composer.startSection(1446876814, 0);
            MutableStateHolder2 livePromiseRef;
            try {
                livePromiseRef = StateHelpers.rememberState(composer, TaskLambda.of(104), emptyArgs);
            } catch (Throwable t) {
                composer.endSection();
                throw t;
            }
            livePromise = livePromiseRef.getValue();
            // The ranking effect runs only when a hold exists and is keyed on that hold object.
            if (rankingHold != null) {
                composer.startSection(1446876815, 0);
                try {
                    Object[] keys = {rankingHold};
                    EffectRunner.run(composer, new RankingEffectLambda(47, livePromise, rankingLocator, rankingHold, cacheLocator), keys);
                } catch (Throwable t) {
                    composer.endSection();
                    throw t;
                }
                composer.endSection();
            }
        }
        // The ranking key joins the mapped preview items with "|". It keys the cache effect and is
        // compared with the cached result below.
        String rankingKey = ListUtils.joinWith("|", "", "", previewItems, ClearAction.create(72));
        composer.startSection(1446876816, 0);
        try {
            Object[] keys = {rankingKey, rankingFlag, dedupeFlag, channelLiveUi.getValue()};
            // The cache effect reruns when the ranking key, either flag or the channel live UI
            // value changes.
            EffectRunner.run(composer, new RankingCacheEffect(cacheLocator, rankedKeyCache, deduper, ranker, previewItems, rankingKey, 0, rankingEnabled, dedupeEnabled), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        CachedResult cachedResult = (CachedResult) DrawableFactory.getStateValue(composer, rankedKeyCache);
        List rankedItems;
        // With ranking on, the cached list is reused only when its key matches and its count
        // equals the ranker's current counter. Otherwise the top-ranked selection is recomputed
        // with argument 2, on deduplicated items if deduplication is enabled.
        if (rankingEnabled && ranker != null) {
            ServiceLocator.ensureOpen(cacheLocator);
            NullChecks.checkNotNullParameter(rankingKey, 1);
            NullChecks.checkNotNullParameter(cachedResult, 2);
            NullChecks.checkNotNullParameter(deduper, 3);
            if (rankingKey.equals(cachedResult.key) && cachedResult.count == ranker.counter.get()) {
                rankedItems = cachedResult.items;
            } else {
                rankedItems = ListDeduper.selectTopRanked(ranker, dedupeEnabled ? ListDeduper.dedupeByKey(previewItems) : previewItems, 2);
            }
        } else {
            // With ranking off, the raw preview list is used. A non-empty list with a ranker still
            // goes through selectTopRanked, with argument 3.
            rankedItems = previewItems;
            NullChecks.checkNotNullParameter(deduper, 1);
            if (!previewItems.isEmpty() && ranker != null) {
                rankedItems = ListDeduper.selectTopRanked(ranker, previewItems, 3);
            }
        }
        NullChecks.checkNotNullParameter(rankedItems, 0);
        // The first ranked item's id becomes the peek id. An empty ranked list gives null.
        ArchiveItem firstRanked = (ArchiveItem) ListUtils.firstOrNull(rankedItems);
        String peekItemId;
        if (firstRanked != null) {
            peekItemId = firstRanked.id;
        } else {
            peekItemId = null;
        }
        // firstItemId keeps the unfiltered id for the tray content, because peekItemId may be
        // cleared below when no badge is shown.
        String firstItemId = peekItemId;
        composer.startSection(1446876817, 0);
        List visibleItems;
        try {
            // Visible items derive from the ranked list, and keys and labels derive from the
            // visible items. The joined keys act as a single effect key.
            visibleItems = (List) WindowFocusAction.createWithArgs(composer, rankedItems, new Object[]{rankedItems}, 168);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500448, 0);
        List itemKeys;
        try {
            itemKeys = (List) WindowFocusAction.createWithArgs(composer, visibleItems, new Object[]{visibleItems}, 167);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500449, 0);
        List itemLabels;
        try {
            itemLabels = (List) WindowFocusAction.createWithArgs(composer, visibleItems, new Object[]{visibleItems}, 163);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        String itemKeysJoined = ListUtils.joinPlain("|", "", "", itemKeys);
        composer.startSection(1903500450, 0);
        Function0 onPeekOpen;
        try {
            Object[] keys = {peekItemId, ranker};
            // The open callback is built from the peek id before the badge check can clear it, and
            // is keyed on that id and on the ranker.
            onPeekOpen = (Function0) ComponentFactory.invoke(composer, new PeekOpenLambda(ranker, inboxFoldVersion, peekItemId, 14), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        // When a ranking hold exists, the open callback is wrapped together with the hold and the
        // host, and the wrapper replaces it.
        if (rankingHold != null) {
            composer.startSection(1903500451, 0);
            try {
                Object[] keys = {onPeekOpen, peekItemId, host, rankingHold};
                onPeekOpen = (Function0) ComponentFactory.invoke(composer, new HeldPeekOpenLambda(onPeekOpen, this, rankingHold, peekItemId, 2), keys);
            } catch (Throwable t) {
                composer.endSection();
                throw t;
            }
            composer.endSection();
        }
        // The tray counts as empty when nothing is ranked and the resolver is inactive. This
        // choice selects between the two content types at the end.
        boolean isEmptyTray = rankedItems.isEmpty() && !StateUtils.isStateTrue(resolverState);
        // Without a badge, the id passed on to the auto-peek effect and the gesture handlers is
        // null.
        if (!showBadge) {
            peekItemId = null;
        }
        String badgeItemId = null;
        // A hidden peek also hides the badge id, so the badge effect receives null.
        if (!StateUtils.isStateTrue(peekHidden)) {
            badgeItemId = peekItemId;
        }
        composer.startSection(1903500452, 0);
        Object badgeStore;
        try {
            badgeStore = TaskLambda.launchTask(composer, new Object[0], 134);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500453, 0);
        try {
            Object[] keys = {previewSource, badgeItemId};
            EffectRunner.run(composer, new BadgeEffectLambda(badgeStore, previewSource, badgeItemId, 3, showBadge), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500454, 0);
        MutableStateHolder2 peekSuppressedDirty;
        try {
            peekSuppressedDirty = StateHelpers.rememberState(composer, TaskLambda.of(117), emptyArgs);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1903500455, 0);
        Boolean autoPeekFlag;
        boolean autoPeekEnabled;
        try {
            Object[] keys = {session};
            autoPeekFlag = (Boolean) ComponentFactory.invoke(composer, new ItemTask(this, exceptionFilter, 73), keys);
            autoPeekEnabled = StateEvents.readBoolean(composer, autoPeekFlag);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1903500456, 0);
        long autoPeekDelayMs;
        try {
            Object[] keys = {session, autoPeekFlag};
            autoPeekDelayMs = ValueChecks.unboxLong(ComponentFactory.invoke(composer, new FlagLambda(16, exceptionFilter, this, autoPeekEnabled), keys));
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500457, 0);
        long peekTimestamp;
        try {
            // The timestamp is remembered once. Its effect is keyed on Unit.INSTANCE, which never
            // changes, so no key change restarts it.
            peekTimestamp = ValueChecks.unboxLong(TaskLambda.launchTask(composer, new Object[0], 123));
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500479, 0);
        Unit unit = Unit.INSTANCE;
        try {
            Object[] keys = {unit};
            EffectRunner.run(composer, new TimestampEffect(peekTimestamp, 0), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500480, 0);
        Flag peekInFlight;
        try {
            // This flag is the one tryShowPeek sets for deferred, non-automatic calls. It is
            // shared with the touch and gesture handlers and the auto-peek effect.
            peekInFlight = (Flag) TaskLambda.launchTask(composer, new Object[0], 114);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        boolean hasRankedItems = !rankedItems.isEmpty();
        boolean resolverActive = StateUtils.isStateTrue(resolverState);
        boolean suppressed = StateUtils.isStateTrue(peekSuppressedDirty);
        // Auto-peek requires the feature on, no suppression, no ranked items and an inactive
        // resolver. Example: one ranked item makes it false even when the feature is enabled.
        boolean shouldAutoPeek = autoPeekEnabled && !suppressed && !hasRankedItems && !resolverActive;
        composer.startSection(1903500481, 0);
        Boolean emptyTrayFlag = isEmptyTray;
        try {
            Object[] keys = {emptyTrayFlag, peekHidden.getValue(), session, animatedPeekFlag};
            // The tray-state effect reruns when emptiness, hidden state, session or the
            // animated-peek flag changes.
            EffectRunner.run(composer, new TrayStateEffect(videoPractice, peekHidden, 5, stacked, trayPeekEnabled), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        FlyoutMode currentMode = state.mode;
        // A scheduled transition exists only for a non-empty tray whose mode is neither HIDDEN nor
        // FLYOUT and which has a pending expand, collapse or counter.
        boolean hasScheduledTransition = !isEmptyTray && currentMode != FlyoutMode.HIDDEN && currentMode != FlyoutMode.FLYOUT
                && (state.pendingExpand != null || state.pendingCollapse != null || state.pendingCounter != null);
        composer.startSection(1903500482, 0);
        Function0 onDismiss;
        try {
            Object[] keys = {state, displayMode, clickHandler, peekScaleY, contextResolver, emptyTrayFlag, pendingPeekRef, upsellPrefs};
            // The dismiss callback is rebuilt when any of its listed keys changes, including the
            // display mode and the pending-peek holder.
            onDismiss = (Function0) ComponentFactory.invoke(composer,
                    new PeekDismissLambda(cacheLocator, rankingLocator, peekScaleY, peekScale, zIndex, animatorCallback, chicletShown, channelLiveUi, contextResolver, clickHandler, rankingHold, this, pendingPeekRef, dismissHandler, 1), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        // When a live promise exists, the dismiss callback is wrapped with it, and the wrapper
        // replaces the original.
        if (livePromise != null) {
            composer.startSection(1903500483, 0);
            try {
                Object[] keys = {onDismiss};
                onDismiss = (Function0) ComponentFactory.invoke(composer, new PromiseLambda(onDismiss, livePromise, 73), keys);
            } catch (Throwable t) {
                composer.endSection();
                throw t;
            }
            composer.endSection();
        }
        // tileSizeKey is the composer hash of the tile size's raw bits. It is passed to the
        // auto-peek effect and the handlers.
        int tileSizeKey = composer.hashLong(Double.doubleToRawLongBits(tileSize));
        composer.startSection(1903500484, 0);
        Function1 onTileClick;
        try {
            Object[] keys = {clickHandler, state};
            onTileClick = (Function1) ComponentFactory.invoke(composer, new TripleLambda(20, peekScale, clickHandler, this), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500485, 0);
        try {
            Object[] keys = {shouldAutoPeek};
            // The only key is shouldAutoPeek, so the key array changes only when that boolean
            // flips.
            EffectRunner.run(composer,
                    new AutoPeekEffect(mainLocator, peekSuppressedDirty, resolverState, previewData, previewStateValue, peekInFlight, backStyle, this, peekHelpMessage, upsellPrefs, pendingPeekRef, exceptionFilter, peekItemId, rankedItems, previewItems,
                    onPeekOpen, tileSizeKey, peekTimestamp, autoPeekDelayMs, shouldAutoPeek, autoPeekEnabled, isEmptyTray), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500486, 0);
        try {
            Float boxedStartFraction = startFraction;
            Float boxedMidFraction = midFraction;
            Float boxedEndFraction = endFraction;
            Object[] keys = {state, hiddenY, boxedDensity, boxedTileSize, emptyTrayFlag, boxedStartFraction, boxedMidFraction, boxedEndFraction, animateFlag};
            // The offset animation effect reruns on state, hidden offset, density, tile size,
            // emptiness, the three fractions or the animate flag.
            EffectRunner.run(composer,
                    new OffsetAnimationEffect(rankingLocator, cacheLocator, enterOffset, restOffset, enterOffsetX, restOffsetX, scale, scaleY, peekScaleY, peekScale, zIndex, animatorCallback, chicletShown, channelLiveUi, contextResolver,
                    clickHandler, offsetResult, rankingHold, frontStyle, backStyle, this, coordinator, onDismiss, tileSizeF, density, endFraction, midFraction, startFraction, tileSize, animateOffsets, isEmptyTray, hasScheduledTransition), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500487, 0);
        try {
            Object[] keys = {state, displayMode};
            // This effect is keyed on peekState and displayMode.
            EffectRunner.run(composer, WindowFocusAction.create(this, 162), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500488, 0);
        try {
            Object[] keys = {emptyTrayFlag};
            // The suppression effect is keyed only on whether the tray is empty.
            EffectRunner.run(composer, new SuppressionEffect(2, clickHandler, colorPeekEffectRef, stackAlpha, this, isEmptyTray), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500510, 0);
        try {
            Object[] keys = {state, displayMode, emptyTrayFlag, previewData.getValue(), colorPeekEffectRef.getValue(), cornerPeekFlag};
            // The mode effect also reruns when the preview data or the color-peek reference value
            // changes.
            EffectRunner.run(composer, new ModeEffect(this, colorPeekEffectRef, scale, previewData, stackAlpha, 3, isEmptyTray, cornerPeekEnabled), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500511, 0);
        try {
            Object[] keys = {frontOffset, middleOffset, backOffset};
            // The style effect ties each of the front, middle and back offsets to its matching
            // style.
            EffectRunner.run(composer, new StyleEffect(4, backOffset, frontOffset, middleOffset, frontStyle, backStyle, middleStyle), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500512, 0);
        Boolean inboxFlag;
        boolean inboxEnabled;
        try {
            Object[] keys = {session};
            inboxFlag = (Boolean) ComponentFactory.invoke(composer, new SessionLambda(this, 94), keys);
            inboxEnabled = StateEvents.readBoolean(composer, inboxFlag);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1903500513, 0);
        try {
            // listener is listed as a key although the effect receives it only through this.
            Object[] keys = {previewSource, ranker, inboxFlag, listener};
            EffectRunner.run(composer,
                    new InboxEffect(matchParentHeight, resolvedScale, stackScale, peekScale, zIndex, animatorCallback, chicletShown, previewStateValue, previewData, contextResolver, ranker, clickHandler, offsetResult, frontStyle, backStyle,
                    this, previewSource, inboxEnabled), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500514, 0);
        try {
            Object[] keys = {itemKeysJoined, emptyTrayFlag, previewData.getValue(), cornerPeekFlag, featureConfig, itemLabels, peekHidden.getValue()};
            // The menu effect reruns on the joined item keys, emptiness, preview data, the corner
            // flag, the feature config, the labels or the hidden state.
            EffectRunner.run(composer,
                    new MenuEffect(eventLogger, offsetY, peekHidden, upsellPrefs, rankingHold, this, featureConfig, itemLabels, peekLocator, previewData, scaleY, previewStateValue, translationY, itemKeys, itemKeysJoined, 1, isEmptyTray,
                    cornerPeekEnabled), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500515, 0);
        // zeroDelay is a constant key shared by the debug-mode and prompt effects.
        Long zeroDelay = 0L;
        try {
            Object[] keys = {itemKeysJoined, emptyTrayFlag, previewData.getValue(), debugMode, zeroDelay, peekHidden.getValue()};
            EffectRunner.run(composer, new DebugModeEffect(peekLocator, previewData, peekHidden, rankingHold, this, debugMode, coordinator, rankedItems, isEmptyTray), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        composer.startSection(1903500516, 0);
        try {
            Object[] keys = {itemKeysJoined, emptyTrayFlag, previewData.getValue(), previewStateValue.getValue(), debugMode, zeroDelay, resolverState.getValue(), peekHidden.getValue()};
            // The prompt effect uses the widest key set here, including the preview state value
            // and the resolver state.
            EffectRunner.run(composer,
                    new PromptEffect(mainLocator, peekLocator, scaleX, scaleY, scale, resolvedScale, width, previewData, peekHidden, previewStateValue, defaultDelayMs, peekPromptState, corner, rankingHold, this, debugMode, coordinator,
                    upsellPrefs, menuConfig, pendingPeekRef, dismissHandler, exceptionFilter, isEmptyTray, cornerPeekEnabled), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        // The second hold effect runs only when a hold exists. It is keyed on the hold and the
        // channel live UI value.
        if (rankingHold != null) {
            composer.startSection(1903500517, 0);
            try {
                Object[] keys = {channelLiveUi.getValue(), rankingHold};
                EffectRunner.run(composer, WindowFocusAction.create(rankingHold, 160), keys);
            } catch (Throwable t) {
                composer.endSection();
                throw t;
            }
            composer.endSection();
        }
        composer.startSection(1903500518, 0);
        try {
            Object[] keys = {dismissHandler, peekHidden.getValue()};
            // The pending-peek effect is keyed on the dismiss handler and the hidden state.
            EffectRunner.run(composer, new PendingPeekLambda(2, coordinator, peekHidden, pendingConsumed, pendingPeekRef, this, upsellPrefs, dismissHandler, cornerPeekEnabled), keys);
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.endSection();
        NoOpLambda noOp = new NoOpLambda(79);
        PeekPrompt prompt = (PeekPrompt) peekPromptState.getValue();
        // A prompt is shown only for an empty tray with the corner on and a prompt other than
        // EmptyPrompt.
        boolean showPrompt = isEmptyTray && StateUtils.isStateTrue(corner) && !NullChecks.areEqual(prompt, EmptyPrompt.INSTANCE);
        Modifier emptyModifier = LayoutModifier.EMPTY;
        LayoutModifier offsetModifier;
        long frameWidthBits;
        LayoutModifier rootModifier;
        // Stacked tiles put the entry and rest offsets into offsetModifier, which is applied to
        // the front and back cards. The root frame is clipped unless a prompt shows and is
        // observed through PeekStateObserver keyed on peekState. Non-stacked tiles apply the
        // offsets to the unclipped root frame, observe with a no-op keyed on Unit, and use an
        // empty offsetModifier.
        if (stacked) {
            offsetModifier = OffsetModifiers.offsetBy(restOffset, OffsetModifiers.translateBy(enterOffset,
                    Modifiers.height(Modifiers.fillWidth(emptyModifier), Dimension.of(-stackInset | 0x7ff9000000000000L))));
            frameWidthBits = Double.doubleToRawLongBits(frameWidth);
            LayoutModifier framed = ModifierFactory.withClipping(FrameModifiers.height(FrameModifiers.width(emptyModifier, frameWidthBits), Double.doubleToRawLongBits(frameHeight)),
                    !showPrompt);
            Object[] keys = {state};
            rootModifier = KeyedModifiers.keyed(framed, new PeekStateObserver(this), keys);
        } else {
            frameWidthBits = Double.doubleToRawLongBits(frameWidth);
            LayoutModifier framed = ModifierFactory.withClipping(OffsetModifiers.offsetBy(restOffset,
                    OffsetModifiers.translateBy(enterOffset, FrameModifiers.height(FrameModifiers.width(emptyModifier, frameWidthBits), Double.doubleToRawLongBits(frameHeight)))),
                    false);
            Object[] keys = {unit};
            rootModifier = KeyedModifiers.keyed(framed, new StaticObserver(noOp), keys);
            offsetModifier = emptyModifier;
        }
        LayoutModifier paddingModifier;
        // Bottom-style padding of 15 is added only while the video-practice state is true.
        if (StateUtils.isStateTrue(videoPractice)) {
            paddingModifier = ModifierFactory.withPadding(emptyModifier, null, null, null, Dimension.of(DimensionUtils.rawIntBits(15)), null, null, null, null, null);
        } else {
            paddingModifier = emptyModifier;
        }
        // The front card gets a width frame, a height from the card-stack layout, the offset and
        // padding modifiers, a touch handler using the front offset and style, and a gesture
        // handler built with 1.
        LayoutModifier frontModifier = ModifierFactory.withGestures(FrameModifiers.height(FrameModifiers.width(emptyModifier, frameWidthBits), CardStackModifier.create(composer, layoutParams)).then(offsetModifier).then(paddingModifier)
                .then(ModifierFactory.withTouchHandler(emptyModifier,
                new TileTouchHandler(mainLocator, frontOffset, peekScale, zIndex, animatorCallback, chicletShown, stackAlpha, width, pendingConsumed, scaleY, colorPeekEffectRef, peekHidden, previewData,
                previewStateValue, resolverState, clickHandler, offsetResult, vibrator, peekInFlight, dragConfig, frontStyle, backStyle, this, coordinator, peekHelpMessage, upsellPrefs, pendingPeekRef,
                dismissHandler, eventLogger, exceptionFilter, peekItemId, previewItems, rankedItems, onPeekOpen, screenLocation, stackInset,
                tileSizeKey, trayPeekEnabled, isEmptyTray, shouldAutoPeek))),
                new TileGestureHandler(mainLocator, peekHidden, previewData, previewStateValue, resolverState, peekInFlight, backStyle, this,
                peekHelpMessage, upsellPrefs, pendingPeekRef, eventLogger, exceptionFilter, peekItemId, previewItems, rankedItems,
                onPeekOpen, tileSizeKey, 1, isEmptyTray, shouldAutoPeek));
        // The back card repeats the front card's chain with the back offset and the back style in
        // both style slots. Its gesture handler is built with 0.
        LayoutModifier backModifier = ModifierFactory.withGestures(FrameModifiers.height(FrameModifiers.width(emptyModifier, frameWidthBits), CardStackModifier.create(composer, layoutParams)).then(offsetModifier).then(paddingModifier)
                .then(ModifierFactory.withTouchHandler(emptyModifier,
                new TileTouchHandler(mainLocator, backOffset, peekScale, zIndex, animatorCallback, chicletShown, stackAlpha, width, pendingConsumed, scaleY, colorPeekEffectRef, peekHidden, previewData,
                previewStateValue, resolverState, clickHandler, offsetResult, vibrator, peekInFlight, dragConfig, backStyle, backStyle, this, coordinator, peekHelpMessage, upsellPrefs, pendingPeekRef,
                dismissHandler, eventLogger, exceptionFilter, peekItemId, previewItems, rankedItems, onPeekOpen, screenLocation, stackInset,
                tileSizeKey, trayPeekEnabled, isEmptyTray, shouldAutoPeek))),
                new TileGestureHandler(mainLocator, peekHidden, previewData, previewStateValue, resolverState, peekInFlight, backStyle, this,
                peekHelpMessage, upsellPrefs, pendingPeekRef, eventLogger, exceptionFilter, peekItemId, previewItems, rankedItems,
                onPeekOpen, tileSizeKey, 0, isEmptyTray, shouldAutoPeek));
        // The style order matters. A rotating prompt uses its own delay. A video prompt, or a
        // typed prompt of kind INSTANTS or VIDEO, uses the remembered default delay. Every other
        // prompt uses EMPTY_STYLE.
        boolean rotating = prompt instanceof RotatingPrompt;
        PeekStyle peekStyle;
        if (rotating) {
            long delayMs = ((RotatingPrompt) prompt).delayMs;
            peekStyle = new PeekStyle(4194239, delayMs, null);
        } else if (prompt instanceof VideoPrompt) {
            Long delay = (Long) defaultDelayMs.getValue();
            peekStyle = new PeekStyle(4194175, 0L, delay);
        } else if (prompt instanceof TypedPrompt) {
            PromptKind kind = ((TypedPrompt) prompt).kind;
            if (kind != PromptKind.INSTANTS && kind != PromptKind.VIDEO) {
                peekStyle = EMPTY_STYLE;
            } else {
                Long delay = (Long) defaultDelayMs.getValue();
                peekStyle = new PeekStyle(4194175, 0L, delay);
            }
        } else {
            peekStyle = EMPTY_STYLE;
        }
        // promptKind stays null for prompts outside these four types, for example EmptyPrompt.
        if (prompt instanceof TypedPrompt) {
            promptKind = ((TypedPrompt) prompt).kind;
        } else if (prompt instanceof VideoPrompt) {
            promptKind = PromptKind.VIDEO;
        } else if (rotating) {
            promptKind = PromptKind.ROTATING_PROMPT;
        } else if (prompt instanceof CustomPrompt) {
            promptKind = PromptKind.CUSTOM;
        }
        composer.startSection(1903500519, 0);
        Function0 onDismissPrompt;
        try {
            // Both prompt callbacks go through CallbackCache, and the shown callback captures the
            // current prompt kind and emptiness.
            onDismissPrompt = CallbackCache.remember(composer, new DismissLambda(1, dismissHandler, isEmptyTray));
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        composer.startSection(1903500541, 0);
        Function0 onPromptShown;
        try {
            onPromptShown = CallbackCache.remember(composer, new PendingPeekLambda(3, promptKind, width, peekHelpMessage, corner, this, upsellPrefs, dismissHandler, isEmptyTray));
        } catch (Throwable t) {
            composer.endSection();
            throw t;
        }
        TileContent content;
        // An empty tray renders the front-card content with the prompt. Otherwise the ranked tray
        // content renders with the back card, the first item id and both item lists.
        if (isEmptyTray) {
            content = new EmptyTrayContent(frontOffset, middleOffset, translationX, colorPeekEffectRef, frontModifier, tileConfig, layoutParams, prompt, peekStyle, onDismissPrompt, onPromptShown, onTileClick,
                    isRtl, showPrompt);
        } else {
            content = new TrayContent(backOffset, translationY, translationZ, resolverState, peekHidden, backModifier, ranker, combinedOffset, tileConfig, layoutParams, this, prompt, peekStyle, firstItemId, rankedItems, previewItems,
                    onDismissPrompt, onPromptShown, rankingEnabled, isRtl, showPrompt);
        }
        // Both content types are used as the renderer function. The root modifier wraps them in
        // the returned CardLayoutItem.
        Function1 contentRenderer = (Function1) content;
        return new CardLayoutItem(rootModifier, null, null, contentRenderer);
    }
}
