/*
 * Decides, for each touch on the quicksnap tile, whether the gesture stays on the tile or goes to
 * the inbox, then runs the tile's own down, move, up or cancel handling. When an inbox forwarder
 * is present, the down event is forwarded and its raw position is recorded. The first move past
 * the slop locks the gesture to one axis: horizontal keeps it on the tile, and vertical hands it
 * to the inbox and collapses the peek. On the tile side, the down branch measures the peek state
 * into the drag handler's thresholds. Each move turns raw displacement into progress and
 * overshoot, which drive the peek's springs, the tile scale, the creation animation and haptics.
 * The up branch sorts the release into a tap, completed drag, overshoot swipe, early release or no
 * drag, and opens, hides or resets accordingly.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;

// Touch listener for the quicksnap tile. Lets the inbox gesture arbitrator decide who owns the gesture,
// drives the drag towards the flyout / swipe-to-hide state and dispatches the action on release.
public final class QuicksnapTouchHandler extends Lambda implements Function1 {
    /**
     * Spring handed only to tryOpenPreview on release; the tile's own press and drag scale go
     * through $tapSpring instead.
     */
    public final SpringAnimator $consumptionTapSpring;
    /**
     * Passed unchanged to tryOpenPreview on release; nothing else here reads it.
     */
    public final int $cardPx;
    /**
     * Per-gesture drag state shared across calls. The down branch fills the start point,
     * threshold, range and overshoot bounds. Each move updates progress, overshoot and the
     * committed and completed flags. The up and cancel branches read it and then reset it.
     */
    public final DragGestureHandler $dragGestureHandler;
    /**
     * On a tap, true keeps the creation drag from beginning; it is also forwarded to both
     * preview-open calls.
     */
    public final boolean $isAwaitingFirstInventory;
    public final MutableStateHolder2 $isPreviewDataLoaded;
    /**
     * Gate with several effects here. It lets a down outside the tile still start a drag, and it
     * makes the overshoot range the distance to collapsedValues[0] instead of the flyout-to-home
     * distance. It also aims a positive overshoot at HIDDEN instead of the default mode, and it is
     * required for an overshoot release to hide the tile.
     */
    public final boolean $isSwipeToHideGateEnabled;
    public final List $orderedPreviewMediaList;
    public final Function0 $onPreviewOpenedListener;
    public final List $previewMediaList;
    public final MutableStateHolder2 $previewData;
    /**
     * Its value is copied into $dragStartTileScale at the moment a drag commits, so the scale
     * blend starts from wherever the press animation had reached.
     */
    public final AnimatedAlpha $scaleBinding;
    public final boolean $showCreationEntryPoint;
    public final MutableStateHolder2 $showPreFilledNux;
    public final UpsellViewModel $upsellViewModel;
    /**
     * Holds a coroutine Job, which is read, cancelled and then cleared when the tile is
     * swipe-hidden.
     */
    public final AnimatorController $upsellEffectsJob;
    public final UpsellEventLogger $upsellEventLogger;
    public final UpsellPrefsStore $upsellPrefsStore;
    public final ViewerEventLogger $viewerEventLogger;
    /**
     * Passed only to tryOpenPreview on release.
     */
    public final HeldTap $heldTap;
    /**
     * Scale spring, Lottie view and threshold haptics of the creation entry point; every use here
     * is guarded by $showCreationEntryPoint.
     */
    public final CreationDragController $creationDragController;
    /**
     * Receives the raw drag progress on every move while the peek is in the horizontal phase.
     */
    public final AnimatorController $currentDragProgress;
    /**
     * Gates the tap's corner-peek attempt and blocks swipe-to-hide while set; cleared when the
     * tile is hidden.
     */
    public final AnimatorController $curvedTextAnimating;
    /**
     * Snapshot of the tile scale taken when the drag commits; the move branch blends from it
     * toward the drag-driven scale.
     */
    public final AnimatorController $dragStartTileScale;
    /**
     * Snapshot of drag progress at commit; the scale blend measures its 0.35-wide ramp from this
     * value.
     */
    public final AnimatorController $dragStartProgress;
    /**
     * Set on each accepted down to whether the touch began outside the tile. If a drag commits
     * with this flag set and no overshoot, that move resets the drag instead of driving the peek.
     */
    public final AnimatorController $didStartInSwipeToHideExpansion;
    /**
     * Haptics used when there is no creation entry point: intensity follows progress or overshoot,
     * with a single pulse on completion.
     */
    public final IntensityVibrator $dragHaptics;
    /**
     * Set true when the tile is swipe-hidden.
     */
    public final AnimatorController $hasConsumedConsumptionDisplay;
    public final AnimatorController $hasSettledCreationTile;
    /**
     * True while the tile is swipe-hidden. The up branch then restores the tile or settles it
     * back, instead of running the normal release actions.
     */
    public final MutableStateHolder2 $isSwipeHidden;
    public final IdleMotionController $compositeIdleMotionController;
    /**
     * May be null. When it is null, no arbitration happens and every event goes straight to the
     * tile's own handling.
     */
    public final TouchForwarder $inboxGestureArbitrator;
    public final MessengerQuicksnapUserExperienceGating $msgrQuicksnapConsumptionGating;
    public final MessagingQuicksnapCornerPeekGating $msgrQuicksnapCornerPeekGating$delegate;
    /**
     * Forwarded to tryOpenPreview on release.
     */
    public final String $quicksnapToOpen;
    public final QuicksnapCornerPeek this$0;
    /**
     * Screen-location array passed, with $tileClipMarginPx, to isTouchInsideView on down and on
     * up.
     */
    public final int[] $touchViewLocationOnScreen;
    public final int $tileClipMarginPx;
    public final PostUpsellRouter $postUpsellRouter;
    public final MutableStateHolder2 $shouldMountCreationLottie;
    /**
     * Tile scale spring. It plays the press animation on down, is stopped at commit and then
     * driven by the drag blend, and is restyled by applyDefaultStyle on every release path.
     */
    public final SpringAnimator $tapSpring;

    /**
     * Only stores each captured value in its field; invoke reads them all for every event.
     */
    public QuicksnapTouchHandler(MessagingQuicksnapCornerPeekGating msgrQuicksnapCornerPeekGatingDelegate, AnimatedAlpha scaleBinding, AnimatorController currentDragProgress, AnimatorController dragStartTileScale, AnimatorController dragStartProgress, AnimatorController didStartInSwipeToHideExpansion, AnimatorController hasSettledCreationTile, AnimatorController curvedTextAnimating, AnimatorController upsellEffectsJob, AnimatorController hasConsumedConsumptionDisplay, MutableStateHolder2 shouldMountCreationLottie, MutableStateHolder2 isSwipeHidden, MutableStateHolder2 isPreviewDataLoaded, MutableStateHolder2 previewData, MutableStateHolder2 showPreFilledNux, CreationDragController creationDragController, DragGestureHandler dragGestureHandler, IntensityVibrator dragHaptics, HeldTap heldTap, TouchForwarder inboxGestureArbitrator, SpringAnimator tapSpring, SpringAnimator consumptionTapSpring, QuicksnapCornerPeek cornerPeek, IdleMotionController compositeIdleMotionController, UpsellEventLogger upsellEventLogger, UpsellPrefsStore upsellPrefsStore, PostUpsellRouter postUpsellRouter, UpsellViewModel upsellViewModel, ViewerEventLogger viewerEventLogger, MessengerQuicksnapUserExperienceGating msgrQuicksnapConsumptionGating, String quicksnapToOpen, List previewMediaList, List orderedPreviewMediaList, Function0 onPreviewOpenedListener, int[] touchViewLocationOnScreen, int tileClipMarginPx, int cardPx, boolean isSwipeToHideGateEnabled, boolean showCreationEntryPoint, boolean isAwaitingFirstInventory) {
        // Arity 1: invoke receives a single TouchEvent.
        super(1);
        this.$inboxGestureArbitrator = inboxGestureArbitrator;
        this.$tapSpring = tapSpring;
        this.this$0 = cornerPeek;
        this.$isSwipeToHideGateEnabled = isSwipeToHideGateEnabled;
        this.$scaleBinding = scaleBinding;
        this.$dragGestureHandler = dragGestureHandler;
        this.$showCreationEntryPoint = showCreationEntryPoint;
        this.$creationDragController = creationDragController;
        this.$currentDragProgress = currentDragProgress;
        this.$dragStartTileScale = dragStartTileScale;
        this.$dragStartProgress = dragStartProgress;
        this.$didStartInSwipeToHideExpansion = didStartInSwipeToHideExpansion;
        this.$touchViewLocationOnScreen = touchViewLocationOnScreen;
        this.$tileClipMarginPx = tileClipMarginPx;
        this.$hasSettledCreationTile = hasSettledCreationTile;
        this.$shouldMountCreationLottie = shouldMountCreationLottie;
        this.$dragHaptics = dragHaptics;
        this.$isSwipeHidden = isSwipeHidden;
        this.$curvedTextAnimating = curvedTextAnimating;
        this.$viewerEventLogger = viewerEventLogger;
        this.$compositeIdleMotionController = compositeIdleMotionController;
        this.$upsellEffectsJob = upsellEffectsJob;
        this.$upsellViewModel = upsellViewModel;
        this.$postUpsellRouter = postUpsellRouter;
        this.$hasConsumedConsumptionDisplay = hasConsumedConsumptionDisplay;
        this.$previewMediaList = previewMediaList;
        this.$isAwaitingFirstInventory = isAwaitingFirstInventory;
        this.$isPreviewDataLoaded = isPreviewDataLoaded;
        this.$previewData = previewData;
        this.$msgrQuicksnapConsumptionGating = msgrQuicksnapConsumptionGating;
        this.$upsellPrefsStore = upsellPrefsStore;
        this.$msgrQuicksnapCornerPeekGating$delegate = msgrQuicksnapCornerPeekGatingDelegate;
        this.$upsellEventLogger = upsellEventLogger;
        this.$heldTap = heldTap;
        this.$showPreFilledNux = showPreFilledNux;
        this.$quicksnapToOpen = quicksnapToOpen;
        this.$onPreviewOpenedListener = onPreviewOpenedListener;
        this.$orderedPreviewMediaList = orderedPreviewMediaList;
        this.$cardPx = cardPx;
        this.$consumptionTapSpring = consumptionTapSpring;
    }

    /**
     * Shared reset used on cancel, on a move that hands the gesture to the inbox, and on an up
     * with no active drag. It clears the peek state and forces FLYOUT mode, then restores the
     * default tap spring style. When the int flag is nonzero, it also returns the creation tile to
     * scale 1.2 and resets its Lottie animator.
     */
    public static void resetFlyout(CreationDragController creationDragController, SpringAnimator tapSpring, QuicksnapCornerPeek cornerPeek, int showCreationEntryPoint) {
        LayoutChangeTarget peekState = cornerPeek.peekState;
        peekState.reset();
        peekState.setMode(FlyoutMode.FLYOUT);
        QuicksnapCornerPeek.applyDefaultStyle(tapSpring);
        if (showCreationEntryPoint != 0) {
            CreationDragController.setScale(creationDragController, 1.2F);
            CreationDragController.resetAnimator(creationDragController.lottie, creationDragController);
        }
    }

    /**
     * Returns Boolean false in two cases only: a rejected down, or an up that finds no active
     * drag. Every other handled path returns true, and an unexpected state value throws.
     */
    @Override
    public Object invoke(Object p1) {
        // The view and raw MotionEvent feed both the forwarding to the inbox and the tile's own
        // handling below.
        TouchEvent clickEvent = (TouchEvent) p1;
        Preconditions2.requireArg(clickEvent, 0);
        View view = clickEvent.getView();
        MotionEvent motionEvent = clickEvent.getMotionEvent();
        TouchForwarder touchForwarder = $inboxGestureArbitrator;
        // Decide whether the gesture stays with the tile or is handed to the inbox.
        Integer arbitration;
        arbitrate: {
            // A null forwarder leaves arbitration null, which becomes result -1 below, so the tile
            // handles the whole gesture itself.
            if (touchForwarder != null) {
                // Masked action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel. Any
                // other code, such as a secondary pointer, takes the final else branch of this
                // chain.
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            Integer currentAction = touchForwarder.overrideAction;
                            arbitration = LazyMode.UNDECIDED;
                            Integer forwardedAction;
                            // The axis lock is decided only once per gesture, on the first move
                            // that leaves the slop while the state is still UNDECIDED.
                            if (currentAction == arbitration) {
                                // Displacement is measured in raw screen coordinates from the
                                // position recorded on down, so the tile's own motion does not
                                // change it.
                                float deltaX = motionEvent.getRawX() - touchForwarder.rawX;
                                float deltaY = motionEvent.getRawY() - touchForwarder.rawY;
                                float absDeltaX = Math.abs(deltaX);
                                float slop = touchForwarder.scale;
                                // A move must exceed the slop on at least one axis. For example,
                                // with slop 8, a move of dx 5 and dy 6 stays undecided and falls
                                // to the switch below.
                                if (absDeltaX > slop || Math.abs(deltaY) > slop) {
                                    Integer direction;
                                    // Ties go horizontal: dx 10 with dy 10 locks HORIZONTAL, while
                                    // dx 3 with dy 12 locks VERTICAL.
                                    if (Math.abs(deltaY) > absDeltaX) {
                                        direction = LazyMode.VERTICAL;
                                    } else {
                                        direction = LazyMode.HORIZONTAL;
                                    }
                                    touchForwarder.overrideAction = direction;
                                    Integer horizontal = LazyMode.HORIZONTAL;
                                    // Horizontal lock keeps the gesture on the tile. The move is
                                    // forwarded with 3, the ACTION_CANCEL code, as the forwarded
                                    // action, and arbitration stays UNDECIDED so the tile's move
                                    // handling also runs for this same event.
                                    if (direction == horizontal) {
                                        forwardedAction = 3;
                                        TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, forwardedAction);
                                        break arbitrate;
                                    }
                                    // Vertical lock gives the gesture to the inbox. The move is
                                    // forwarded unchanged, and the HORIZONTAL constant is
                                    // returned, which the dispatch reads as result 1: reset the
                                    // tile's drag and collapse the peek. Later moves take the
                                    // value-2 branch below.
                                    TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, null);
                                    arbitration = horizontal;
                                    break arbitrate;
                                }
                            }
                            // Reached when the axis is already locked, or when the gesture is
                            // undecided but still inside the slop. Value 2 (vertical) forwards and
                            // returns VERTICAL, so the tile skips its own handling. Value 0
                            // (undecided) forwards unchanged and lets the tile see the move too.
                            // Value 1 (horizontal) forwards nothing.
                            int overrideAction = touchForwarder.overrideAction.intValue();
                            if (overrideAction == 2) {
                                TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, null);
                                arbitration = LazyMode.VERTICAL;
                            } else if (overrideAction != 0) {
                                if (overrideAction != 1) {
                                    throw CoroutineUtils.createUnreachableError();
                                }
                            } else {
                                forwardedAction = null;
                                TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, forwardedAction);
                            }
                        } else if (actionMasked == 3) {
                            Integer currentAction = touchForwarder.overrideAction;
                            arbitration = LazyMode.VERTICAL;
                            Integer forwardedAction;
                            if (currentAction == arbitration) {
                                forwardedAction = null;
                                TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, forwardedAction);
                            } else {
                                arbitration = LazyMode.UNDECIDED;
                                if (currentAction == arbitration) {
                                    forwardedAction = 3;
                                    TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, forwardedAction);
                                }
                            }
                            // Clearing the lock here, on up and on down means every gesture starts
                            // undecided.
                            touchForwarder.overrideAction = LazyMode.UNDECIDED;
                        } else {
                            // Other action codes use the same mapping as settled moves. Vertical
                            // forwards and skips the tile, undecided forwards and lets the tile
                            // run, and horizontal forwards nothing.
                            int overrideAction = touchForwarder.overrideAction.intValue();
                            if (overrideAction != 2) {
                                if (overrideAction != 0) {
                                    if (overrideAction != 1) {
                                        throw CoroutineUtils.createUnreachableError();
                                    }
                                } else {
                                    TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, null);
                                }
                                arbitration = LazyMode.UNDECIDED;
                            } else {
                                TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, null);
                                arbitration = LazyMode.VERTICAL;
                            }
                        }
                    } else {
                        // On up, a vertical lock forwards the event unchanged and skips the tile's
                        // release logic. Undecided forwards it with 3 in place of the up and
                        // returns UNDECIDED, so the tile's release (a tap, for example) still
                        // runs. Horizontal forwards nothing and returns UNDECIDED.
                        int overrideAction = touchForwarder.overrideAction.intValue();
                        if (overrideAction != 2) {
                            if (overrideAction != 0) {
                                if (overrideAction != 1) {
                                    throw CoroutineUtils.createUnreachableError();
                                }
                            } else {
                                TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, 3);
                            }
                            arbitration = LazyMode.UNDECIDED;
                        } else {
                            TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, null);
                            arbitration = LazyMode.VERTICAL;
                        }
                        touchForwarder.overrideAction = LazyMode.UNDECIDED;
                    }
                } else {
                    // Every down resets the lock and records the raw position used as the slop
                    // origin. The down is forwarded unchanged, and arbitration is UNDECIDED, so
                    // the tile's down branch runs as well.
                    arbitration = LazyMode.UNDECIDED;
                    touchForwarder.overrideAction = arbitration;
                    touchForwarder.rawX = motionEvent.getRawX();
                    touchForwarder.rawY = motionEvent.getRawY();
                    TouchForwarder.forwardTouch(motionEvent, view, touchForwarder, null);
                }
            } else {
                arbitration = null;
            }
        }
        int result;
        // -1 marks an absent forwarder. Both -1 and 0 fall through to the tile's own handling
        // below.
        if (arbitration == null) {
            result = -1;
        } else {
            result = arbitration.intValue();
        }
        boolean handled = true;
        dispatch: {
            if (result != -1) {
                // Result 1 comes only from the move that first locks vertically. The tile's drag
                // is reset, the flyout is restored and the animation values are cleared. The peek
                // is then animated to COLLAPSED with the SETTLE spec, and true is returned.
                if (result == 1) {
                    DragGestureHandler dragGestureHandler = $dragGestureHandler;
                    QuicksnapCornerPeek cornerPeek = this$0;
                    int showCreation = $showCreationEntryPoint ? 1 : 0;
                    CreationDragController creationDragController = $creationDragController;
                    AnimatorController currentDragProgress = $currentDragProgress;
                    AnimatorController dragStartTileScale = $dragStartTileScale;
                    AnimatorController dragStartProgress = $dragStartProgress;
                    AnimatorController didStart = $didStartInSwipeToHideExpansion;
                    SpringAnimator tapSpring = $tapSpring;
                    DragGestureHandler.reset(dragGestureHandler);
                    resetFlyout(creationDragController, tapSpring, cornerPeek, showCreation);
                    QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                    LayoutChangeTarget peekState = this$0.peekState;
                    FlyoutMode collapsed = FlyoutMode.COLLAPSED;
                    LayoutChangeTarget.animateToMode(AnimationSpecs.SETTLE, collapsed, peekState, 0L);
                    break dispatch;
                }
                // Result 2 means the inbox owns the gesture; the tile does nothing and returns
                // true.
                if (result == 2) {
                    break dispatch;
                }
                if (result != 0) {
                    throw CoroutineUtils.createUnreachableError();
                }
            }
            int actionMasked = motionEvent.getActionMasked();
            gesture: {
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked != 2) {
                            // Cancel performs the same reset as the vertical hand-off, but without
                            // animating the peek to COLLAPSED.
                            if (actionMasked == 3) {
                                DragGestureHandler dragGestureHandler = $dragGestureHandler;
                                QuicksnapCornerPeek cornerPeek = this$0;
                                int showCreation = $showCreationEntryPoint ? 1 : 0;
                                CreationDragController creationDragController = $creationDragController;
                                AnimatorController currentDragProgress = $currentDragProgress;
                                AnimatorController dragStartTileScale = $dragStartTileScale;
                                AnimatorController dragStartProgress = $dragStartProgress;
                                AnimatorController didStart = $didStartInSwipeToHideExpansion;
                                SpringAnimator tapSpring = $tapSpring;
                                DragGestureHandler.reset(dragGestureHandler);
                                resetFlyout(creationDragController, tapSpring, cornerPeek, showCreation);
                                QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                            }
                            // Action codes other than 0 to 3 land here and return true with no
                            // state change.
                            break dispatch;
                        }
                        DragGestureHandler dragGestureHandler = $dragGestureHandler;
                        AnimatorController didStart = $didStartInSwipeToHideExpansion;
                        QuicksnapCornerPeek cornerPeek = this$0;
                        AnimatorController currentDragProgress = $currentDragProgress;
                        AnimatorController dragStartTileScale = $dragStartTileScale;
                        AnimatorController dragStartProgress = $dragStartProgress;
                        boolean showCreation = $showCreationEntryPoint;
                        AnimatorController hasSettledCreationTile = $hasSettledCreationTile;
                        MutableStateHolder2 shouldMountCreationLottie = $shouldMountCreationLottie;
                        boolean swipeToHideEnabled = $isSwipeToHideGateEnabled;
                        CreationDragController creationDragController = $creationDragController;
                        IntensityVibrator dragHaptics = $dragHaptics;
                        SpringAnimator tapSpring = $tapSpring;
                        AnimatedAlpha scaleBinding = $scaleBinding;
                        float rawX = motionEvent.getRawX();
                        float rawY = motionEvent.getRawY();
                        // Moves do nothing until a down has armed the handler with a positive
                        // expand distance; until then this branch leaves all state as it is.
                        if (dragGestureHandler.active && dragGestureHandler.movedFarEnough) {
                            // forward counts movement one way and sideways counts movement the
                            // other way, each clamped at zero. Unmirrored, with startX 500 and
                            // rawX 440, sideways is -60, so forward is 60 and sideways clamps to
                            // 0. Mirrored swaps the two directions.
                            float sideways = rawX - dragGestureHandler.startX;
                            float vertical = LayoutHelpers.absDifference(rawY, dragGestureHandler.startY);
                            float forward = sideways;
                            boolean mirrored = dragGestureHandler.mirrored;
                            if (!mirrored) {
                                forward = -sideways;
                            }
                            if (forward < 0.0F) {
                                forward = 0.0F;
                            }
                            if (mirrored) {
                                sideways = -sideways;
                            }
                            if (sideways < 0.0F) {
                                sideways = 0.0F;
                            }
                            // The move counts as horizontal only when the larger of the two
                            // horizontal amounts strictly exceeds the vertical distance from the
                            // start; ties do not count.
                            float dominant = Math.max(forward, sideways);
                            boolean completedNow = false;
                            boolean horizontalDominant = ComparisonUtils.isPositive(dominant > vertical ? 1 : dominant == vertical ? 0 : -1);
                            boolean committed = dragGestureHandler.committed;
                            float overshoot = 0.0F;
                            boolean justCommitted;
                            // Before commit, a move must be horizontal-dominant. It must also pass
                            // the forward threshold, or, when an overshoot range exists, go
                            // sideways past overshootStart. Failing that, the move returns with no
                            // effect. After commit, neither test is applied again, so later
                            // vertical drift keeps driving the drag.
                            if (!committed) {
                                if (!horizontalDominant) {
                                    break gesture;
                                }
                                float threshold = dragGestureHandler.threshold;
                                boolean pastThreshold = ComparisonUtils.isPositive(forward > threshold ? 1 : forward == threshold ? 0 : -1);
                                int pastOvershootStart;
                                if (dragGestureHandler.overshootRange > 0.0F) {
                                    float overshootStart = dragGestureHandler.overshootStart;
                                    pastOvershootStart = 1;
                                    if (!(sideways > overshootStart)) {
                                        pastOvershootStart = 0;
                                    }
                                } else {
                                    pastOvershootStart = 0;
                                }
                                if (!pastThreshold && pastOvershootStart == 0) {
                                    break gesture;
                                }
                                // justCommitted is true only on the move that commits. It becomes
                                // dragState.started, so the commit setup below runs once per
                                // gesture.
                                dragGestureHandler.committed = true;
                                justCommitted = true;
                            } else {
                                justCommitted = false;
                            }
                            // Progress counts only movement past the threshold, divided by range.
                            // With threshold 24 and range 276, forward 162 gives (162 - 24) / 276
                            // = 0.5.
                            float beyondThreshold = forward - dragGestureHandler.threshold;
                            dragGestureHandler.progress = LayoutHelpers.safeRatio(beyondThreshold < 0.0F ? 0.0F : beyondThreshold, dragGestureHandler.range);
                            // Overshoot counts sideways movement past overshootStart, divided by
                            // overshootScale. With overshootStart 24 and overshootScale 176,
                            // sideways 112 gives 0.5, the release value that counts as a swipe.
                            if (dragGestureHandler.overshootRange > 0.0F) {
                                float beyondOvershootStart = sideways - dragGestureHandler.overshootStart;
                                overshoot = LayoutHelpers.safeRatio(beyondOvershootStart < 0.0F ? 0.0F : beyondOvershootStart, dragGestureHandler.overshootScale);
                            }
                            dragGestureHandler.overshoot = overshoot;
                            float progress = dragGestureHandler.progress;
                            float maxDistance = dragGestureHandler.maxDistance;
                            // Progress relative to the completion mark, used for haptic intensity.
                            // When maxDistance is 0 or less, it is pinned at 1, so no gradual
                            // haptics play.
                            float normalizedProgress = maxDistance <= 0.0F ? 1.0F : LayoutHelpers.safeRatio(progress, maxDistance);
                            boolean wasCompleted = dragGestureHandler.completed;
                            boolean crossedThreshold;
                            // crossedThreshold is true only on the first move where progress
                            // reaches maxDistance. completed then stays true for the rest of the
                            // gesture. For example, with maxDistance 0.5, progress 0.55 first
                            // yields crossed true, and the next move yields crossed false,
                            // completed true.
                            completion: {
                                if (!wasCompleted) {
                                    float currentProgress = dragGestureHandler.progress;
                                    float completionDistance = dragGestureHandler.maxDistance;
                                    crossedThreshold = true;
                                    if (currentProgress >= completionDistance) {
                                        completedNow = true;
                                        break completion;
                                    }
                                }
                                crossedThreshold = false;
                                if (wasCompleted) {
                                    completedNow = true;
                                }
                            }
                            dragGestureHandler.completed = completedNow;
                            // The drag state bundles this move's results for the commit setup, the
                            // peek springs and the haptics below.
                            DragState dragState = dragGestureHandler.dragState;
                            dragState.started = justCommitted;
                            dragState.progress = dragGestureHandler.progress;
                            dragState.normalizedProgress = normalizedProgress;
                            dragState.crossedThreshold = crossedThreshold;
                            dragState.overshoot = dragGestureHandler.overshoot;
                            // A drag that started outside the tile and commits with no overshoot
                            // is sent to the reset in the else branch. Otherwise the commit setup
                            // (if just started) and the per-move update run.
                            if (!StateFlags.isSet(didStart) || !dragState.started || !(dragState.overshoot <= 0.0F)) {
                                if (dragState.started) {
                                    LayoutChangeTarget peekState = cornerPeek.peekState;
                                    boolean peekActive = peekState.active;
                                    int fromFlyout = 0;
                                    // The commit is abandoned, and the handler reset so later
                                    // moves do nothing, in three cases: the peek is inactive, its
                                    // phase is DISABLED or VERTICAL or a state is queued, or the
                                    // mode is HIDDEN.
                                    if (!peekActive) {
                                        DragGestureHandler.reset(dragGestureHandler);
                                        QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                                        break gesture;
                                    }
                                    Integer phase = peekState.phase;
                                    if (phase == LazyMode.DISABLED || peekState.queuedState != null || phase == LazyMode.VERTICAL) {
                                        DragGestureHandler.reset(dragGestureHandler);
                                        QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                                        break gesture;
                                    }
                                    FlyoutMode mode = peekState.mode;
                                    if (mode == FlyoutMode.HIDDEN) {
                                        DragGestureHandler.reset(dragGestureHandler);
                                        QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                                        break gesture;
                                    }
                                    Integer pending = LazyMode.PENDING;
                                    // A PENDING phase or FLYOUT mode means the drag starts from
                                    // the springs' live position instead of the mode's resting
                                    // values.
                                    if (phase == pending || mode == FlyoutMode.FLYOUT) {
                                        fromFlyout = 1;
                                    }
                                    // The pending change is settled first, so the offset and size
                                    // read next are current.
                                    if (phase == pending) {
                                        LayoutChangeTarget.settlePending(peekState);
                                    }
                                    float startOffset;
                                    float startSize;
                                    if (fromFlyout != 0) {
                                        startOffset = peekState.progress;
                                        SpringAnimator sizeSpring = peekState.sizeSpring;
                                        startSize = sizeSpring.value;
                                        Float minBound = sizeSpring.minBound;
                                        Float maxBound = sizeSpring.maxBound;
                                        // The live size is clamped into the spring's bounds when
                                        // either bound is set, so the drag never starts outside
                                        // them.
                                        if (minBound != null || maxBound != null) {
                                            startSize = SpringAnimator.coerce(sizeSpring, startSize);
                                        }
                                    } else {
                                        float[] collapsedValues = peekState.collapsedValues;
                                        int ordinal = mode.ordinal();
                                        startOffset = collapsedValues[ordinal];
                                        startSize = peekState.expandedValues[ordinal];
                                    }
                                    // The drag takes over the peek: any pending animation is
                                    // dropped and the phase becomes HORIZONTAL. The per-move
                                    // update below checks for that phase.
                                    peekState.pendingAnimation = null;
                                    peekState.phase = LazyMode.HORIZONTAL;
                                    FlyoutMode flyout = FlyoutMode.FLYOUT;
                                    DragInterpolation interpolation;
                                    // From FLYOUT, the target is slot 3 of the resting arrays and
                                    // the mid offset is the extent toward the default mode. From
                                    // another mode, the mid values are that mode's resting values
                                    // and the target offset is the extent to FLYOUT. Only the
                                    // start and target fields are read in this class.
                                    if (mode == flyout) {
                                        float midOffset = LayoutChangeTarget.computeExtent(flyout, LayoutChangeTarget.resolveDefaultMode(peekState), peekState);
                                        float targetOffset = peekState.collapsedValues[3];
                                        float targetSize = peekState.expandedValues[3];
                                        interpolation = new DragInterpolation();
                                        interpolation.startOffset = startOffset;
                                        interpolation.midOffset = midOffset;
                                        interpolation.targetOffset = targetOffset;
                                        interpolation.startSize = startSize;
                                        interpolation.midSize = targetSize;
                                        interpolation.targetSize = targetSize;
                                    } else {
                                        float[] collapsedValues = peekState.collapsedValues;
                                        int ordinal = mode.ordinal();
                                        float midOffset = collapsedValues[ordinal];
                                        float targetOffset = LayoutChangeTarget.computeExtent(flyout, mode, peekState);
                                        float[] expandedValues = peekState.expandedValues;
                                        float midSize = expandedValues[ordinal];
                                        float targetSize = expandedValues[3];
                                        interpolation = new DragInterpolation();
                                        interpolation.startOffset = startOffset;
                                        interpolation.midOffset = midOffset;
                                        interpolation.targetOffset = targetOffset;
                                        interpolation.startSize = startSize;
                                        interpolation.midSize = midSize;
                                        interpolation.targetSize = targetSize;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    peekState.dragInterpolation = interpolation;
                                    // Listeners are told about the phase change and onChanged runs
                                    // before commitValues publishes the new state.
                                    LayoutChangeTarget.dispatchPhaseChange(peekState);
                                    Function0 onChanged = peekState.onChanged;
                                    if (onChanged != null) {
                                        onChanged.invoke();
                                    }
                                    LayoutChangeTarget.commitValues(peekState);
                                    // Snapshots taken here anchor the tile-scale blend for the
                                    // rest of this drag.
                                    dragStartTileScale.setValue(scaleBinding.value);
                                    dragStartProgress.setValue(dragState.progress);
                                    // The press animation started on down is stopped so it does
                                    // not fight the drag-driven scale.
                                    tapSpring.stopAnimation();
                                    // Once the drag commits, intercepts are disallowed on the view
                                    // so that the rest of the gesture stays with the tile.
                                    UiHelpers.requestDisallowIntercept(view, true);
                                    if (showCreation) {
                                        QuicksnapCornerPeek.settleCreationTile(hasSettledCreationTile, shouldMountCreationLottie);
                                    }
                                }
                                LayoutChangeTarget peekState = cornerPeek.peekState;
                                Integer phase = peekState.phase;
                                Integer horizontal = LazyMode.HORIZONTAL;
                                // The per-move update runs only while the phase is HORIZONTAL. If
                                // the commit was abandoned, or something else changed the phase,
                                // the move leaves the peek alone.
                                if (phase == horizontal) {
                                    currentDragProgress.setValue(dragState.progress);
                                    float overshootValue = dragState.overshoot;
                                    swipe: {
                                        // A positive overshoot drives the peek toward a target
                                        // mode. With swipe-to-hide on, that target is HIDDEN, but
                                        // only from FLYOUT, COLLAPSED or EXPANDED. Otherwise it is
                                        // the default mode, and only from FLYOUT. Any other mode
                                        // skips the update.
                                        if (overshootValue > 0.0F) {
                                            FlyoutMode mode = peekState.mode;
                                            FlyoutMode flyout = FlyoutMode.FLYOUT;
                                            FlyoutMode targetMode;
                                            if (swipeToHideEnabled) {
                                                if (mode != flyout && mode != FlyoutMode.COLLAPSED && mode != FlyoutMode.EXPANDED) {
                                                    break swipe;
                                                }
                                                targetMode = FlyoutMode.HIDDEN;
                                            } else {
                                                if (mode != flyout) {
                                                    break swipe;
                                                }
                                                targetMode = LayoutChangeTarget.resolveDefaultMode(peekState);
                                            }
                                            if (peekState.active) {
                                                Integer currentPhase = peekState.phase;
                                                if (currentPhase != LazyMode.DISABLED && peekState.queuedState == null && currentPhase != LazyMode.VERTICAL) {
                                                    // On the first overshooting move, the current offset
                                                    // and bounded size are snapshotted as the swipe's
                                                    // start point. The snapshot stays in place until a
                                                    // release clears it.
                                                    if (peekState.swipeStartOffset == null) {
                                                        if (currentPhase == LazyMode.PENDING) {
                                                            LayoutChangeTarget.settlePending(peekState);
                                                        }
                                                        peekState.swipeStartOffset = peekState.progress;
                                                        SpringAnimator sizeSpring = peekState.sizeSpring;
                                                        float size = sizeSpring.value;
                                                        Float minBound = sizeSpring.minBound;
                                                        Float maxBound = sizeSpring.maxBound;
                                                        peekState.swipeStartSize = minBound != null || maxBound != null ? SpringAnimator.coerce(sizeSpring, size) : size;
                                                        peekState.pendingAnimation = null;
                                                        peekState.phase = horizontal;
                                                        LayoutChangeTarget.dispatchPhaseChange(peekState);
                                                        Function0 onChanged = peekState.onChanged;
                                                        if (onChanged != null) {
                                                            onChanged.invoke();
                                                        }
                                                    }
                                                    // The offset and size move from the swipe snapshot
                                                    // toward the target mode's resting values. The
                                                    // amount is the overshoot clamped to 0..1: 0.5 lands
                                                    // halfway, and 1 or more reaches the target.
                                                    float fraction = MathUtils.clampUnit(overshootValue);
                                                    SpringAnimator offsetSpring = peekState.offsetSpring;
                                                    Number swipeStartOffset = peekState.swipeStartOffset;
                                                    Preconditions2.requireNotNull(swipeStartOffset);
                                                    float startOffsetValue = swipeStartOffset.floatValue();
                                                    float[] collapsedValues = peekState.collapsedValues;
                                                    int ordinal = targetMode.ordinal();
                                                    SpringAnimator.animateTo(offsetSpring, UiHelpers2.lerpFloat(collapsedValues[ordinal], startOffsetValue, fraction));
                                                    SpringAnimator sizeSpring = peekState.sizeSpring;
                                                    Number swipeStartSize = peekState.swipeStartSize;
                                                    Preconditions2.requireNotNull(swipeStartSize);
                                                    float startSizeValue = swipeStartSize.floatValue();
                                                    SpringAnimator.animateTo(sizeSpring, UiHelpers2.lerpFloat(peekState.expandedValues[ordinal], startSizeValue, fraction));
                                                    LayoutChangeTarget.commitValues(peekState);
                                                }
                                            }
                                        } else {
                                            // Without overshoot, the committed interpolation is
                                            // followed: progress 0.3 places offset and size 30% of
                                            // the way from start to target. If no interpolation
                                            // was stored, the peek does not move.
                                            float dragProgress = dragState.progress;
                                            if (peekState.active && peekState.phase == horizontal) {
                                                DragInterpolation interpolation = peekState.dragInterpolation;
                                                if (interpolation != null) {
                                                    float fraction = MathUtils.clampUnit(dragProgress);
                                                    SpringAnimator offsetSpring = peekState.offsetSpring;
                                                    float startOffset = interpolation.startOffset;
                                                    SpringAnimator.animateTo(offsetSpring, UiHelpers2.lerpFloat(interpolation.targetOffset, startOffset, fraction));
                                                    SpringAnimator sizeSpring = peekState.sizeSpring;
                                                    float startSize = interpolation.startSize;
                                                    SpringAnimator.animateTo(sizeSpring, UiHelpers2.lerpFloat(interpolation.targetSize, startSize, fraction));
                                                    LayoutChangeTarget.commitValues(peekState);
                                                }
                                            }
                                        }
                                    }
                                    // The tile scale eases from its commit-time value into 1 +
                                    // 0.05 x progress over a progress span of at most 0.35. For
                                    // example, with start progress 0.2, start scale 0.9 and
                                    // progress 0.375, the blend fraction is 0.5 and the drag scale
                                    // is 1.01875, giving a target of about 0.959.
                                    float currentProgress = dragState.progress;
                                    float startProgress = CoroutineUtils.requireFloat(RecyclerListView.get(dragStartProgress));
                                    float startScale = CoroutineUtils.requireFloat(RecyclerListView.get(dragStartTileScale));
                                    float clampedStart = MathUtils.clamp(startProgress, 0.0F, 1.0F);
                                    float clampedProgress = MathUtils.clamp(currentProgress, 0.0F, 1.0F);
                                    float remaining = 1.0F - clampedStart;
                                    // When the drag committed at progress 1 or more, blendRange is
                                    // 0, and the drag-driven scale is used directly.
                                    float blendRange = Math.min(0.35F, remaining < 0.0F ? 0.0F : remaining);
                                    // Blend from the scale at drag start towards the drag-driven tile scale.
                                    SpringAnimator.animateTo(tapSpring,
                                            blendRange <= 0.0F ? 0.05F * clampedProgress + 1.0F
                                            : clampedProgress == clampedStart ? startScale
                                            : UiHelpers2.lerpFloat(0.05F * clampedProgress + 1.0F, startScale, MathUtils.clamp((clampedProgress - clampedStart) / blendRange, 0.0F, 1.0F)));
                                    // The creation tile's scale eases from 1.2 to 1.5 along
                                    // progress raised to 1.6. At progress 0.5 the eased fraction
                                    // is about 0.33, giving roughly 1.3.
                                    if (showCreation) {
                                        float creationProgress = dragState.progress;
                                        creationDragController.dragProgress = creationProgress;
                                        SpringAnimator.animateTo(creationDragController.scaleSpring, UiHelpers2.lerpFloat(1.5F, 1.2F, EasingMath.pow(MathUtils.clamp(creationProgress, 0.0F, 1.0F), 1.6)));
                                        CreationDragController.updateLottieProgress(creationDragController.lottie, creationDragController, creationProgress);
                                        LottieProgressView lottie = creationDragController.lottie;
                                        // Unless lottieLocked is set, the animation frame is held
                                        // at 0.4. The 0.0001 tolerance stops it from being set
                                        // again on every move.
                                        if (!creationDragController.lottieLocked && lottie != null && LayoutHelpers.absDifference(lottie.getProgress(), 0.4F) > 0.0001F) {
                                            lottie.setProgress(0.4F);
                                        }
                                        // The threshold haptic fires once, when progress reaches
                                        // 1. Before that, its intensity follows progress. This
                                        // code never clears the reached flag.
                                        if (!creationDragController.thresholdReached) {
                                            if (creationProgress >= 1.0F) {
                                                creationDragController.thresholdReached = true;
                                                creationDragController.thresholdHaptics.fire();
                                            } else {
                                                creationDragController.thresholdHaptics.update(creationProgress);
                                            }
                                        }
                                    } else {
                                        // Overshoot weakens the haptic as it grows: overshoot 0.25
                                        // gives intensity 0.75. Completion fires a single pulse,
                                        // and otherwise the intensity follows normalized progress
                                        // below 1.
                                        float hapticOvershoot = dragState.overshoot;
                                        float intensity;
                                        if (hapticOvershoot > 0.0F) {
                                            intensity = 1.0F - hapticOvershoot;
                                            dragHaptics.updateIntensity(intensity);
                                        } else if (dragState.crossedThreshold) {
                                            dragHaptics.pulse();
                                        } else {
                                            intensity = dragState.normalizedProgress;
                                            if (intensity < 1.0F) {
                                                dragHaptics.updateIntensity(intensity);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Reached when a drag that began outside the tile commits without
                                // overshoot. The drag is dropped and the tile's look is restored.
                                DragGestureHandler.reset(dragGestureHandler);
                                QuicksnapCornerPeek.applyDefaultStyle(tapSpring);
                                QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                            }
                        }
                    } else {
                        DragGestureHandler dragGestureHandler = $dragGestureHandler;
                        MutableStateHolder2 isSwipeHidden = $isSwipeHidden;
                        QuicksnapCornerPeek cornerPeek = this$0;
                        boolean swipeToHideEnabled = $isSwipeToHideGateEnabled;
                        AnimatorController curvedTextAnimating = $curvedTextAnimating;
                        IdleMotionController idleMotionController = $compositeIdleMotionController;
                        AnimatorController upsellEffectsJob = $upsellEffectsJob;
                        UpsellViewModel upsellViewModel = $upsellViewModel;
                        PostUpsellRouter postUpsellRouter = $postUpsellRouter;
                        AnimatorController hasConsumedConsumptionDisplay = $hasConsumedConsumptionDisplay;
                        int[] touchViewLocationOnScreen = $touchViewLocationOnScreen;
                        int tileClipMarginPx = $tileClipMarginPx;
                        int showCreation = $showCreationEntryPoint ? 1 : 0;
                        List previewMediaList = $previewMediaList;
                        AnimatorController currentDragProgress = $currentDragProgress;
                        AnimatorController dragStartTileScale = $dragStartTileScale;
                        AnimatorController dragStartProgress = $dragStartProgress;
                        AnimatorController didStart = $didStartInSwipeToHideExpansion;
                        boolean awaitingFirstInventory = $isAwaitingFirstInventory;
                        CreationDragController creationDragController = $creationDragController;
                        MutableStateHolder2 isPreviewDataLoaded = $isPreviewDataLoaded;
                        MutableStateHolder2 previewData = $previewData;
                        MessengerQuicksnapUserExperienceGating consumptionGating = $msgrQuicksnapConsumptionGating;
                        UpsellPrefsStore upsellPrefsStore = $upsellPrefsStore;
                        MessagingQuicksnapCornerPeekGating cornerPeekGating = $msgrQuicksnapCornerPeekGating$delegate;
                        HeldTap heldTap = $heldTap;
                        MutableStateHolder2 showPreFilledNux = $showPreFilledNux;
                        String quicksnapToOpen = $quicksnapToOpen;
                        Function0 onPreviewOpenedListener = $onPreviewOpenedListener;
                        List orderedPreviewMediaList = $orderedPreviewMediaList;
                        int cardPx = $cardPx;
                        SpringAnimator consumptionTapSpring = $consumptionTapSpring;
                        SpringAnimator tapSpring = $tapSpring;
                        // The release position is tested against the tile, with the clip margin
                        // applied, to tell a tap from a release outside the tile.
                        boolean insideTile = QuicksnapCornerPeek.isTouchInsideView(motionEvent, view, touchViewLocationOnScreen, tileClipMarginPx);
                        // 0: tap, 1: drag completed, 2: swipe past overshoot, 3: drag released early, 4: no drag in progress
                        Number releaseAction;
                        // An up with no armed drag is action 4. Otherwise, a committed drag is
                        // completed when progress is positive and at least maxDistance (0.55
                        // against 0.5 gives 1). If not completed, it counts as a swipe when
                        // overshoot is at least 0.5, and otherwise as an early release. An
                        // uncommitted release inside the tile is a tap.
                        if (!dragGestureHandler.active) {
                            releaseAction = LazyMode.DISABLED;
                        } else {
                            if (dragGestureHandler.committed) {
                                float progress = dragGestureHandler.progress;
                                if (progress > 0.0F && progress >= dragGestureHandler.maxDistance) {
                                    releaseAction = LazyMode.HORIZONTAL;
                                } else if (dragGestureHandler.overshoot >= 0.5F) {
                                    releaseAction = LazyMode.VERTICAL;
                                } else {
                                    releaseAction = LazyMode.PENDING;
                                }
                            } else if (insideTile) {
                                releaseAction = LazyMode.UNDECIDED;
                            } else {
                                releaseAction = LazyMode.PENDING;
                            }
                            // The handler is reset only after its fields are read, so the next
                            // down starts clean.
                            DragGestureHandler.reset(dragGestureHandler);
                        }
                        boolean swipeHidden = HolderFlags.isSet(isSwipeHidden);
                        int action = releaseAction.intValue();
                        release: {
                            // While the tile is swipe-hidden, a tap or a completed drag restores
                            // it. Any other release restyles the tile, clears the swipe snapshot
                            // and settles the peek back to its current mode.
                            if (swipeHidden) {
                                if (action != 0 && action != 1) {
                                    QuicksnapCornerPeek.applyDefaultStyle(tapSpring);
                                    LayoutChangeTarget peekState = cornerPeek.peekState;
                                    AnimationSpec spec = AnimationSpecs.SETTLE;
                                    peekState.swipeStartOffset = null;
                                    peekState.swipeStartSize = null;
                                    LayoutChangeTarget.animateToCurrentMode(spec, peekState);
                                } else {
                                    QuicksnapCornerPeek.restoreFromSwipeHidden(view, isSwipeHidden, cornerPeek, previewMediaList, showCreation != 0);
                                }
                            } else {
                                // For a tap, the corner peek is tried first, but only while the
                                // curved text is animating. If it does not open, the creation drag
                                // may begin and the preview is tried; either success plays haptic
                                // feedback.
                                if (action == 0) {
                                    QuicksnapCornerPeek.applyDefaultStyle(tapSpring);
                                    if (StateFlags.isSet(curvedTextAnimating) && QuicksnapCornerPeek.tryOpenCornerPeek(cornerPeekGating, isPreviewDataLoaded, previewData, cornerPeek, upsellPrefsStore, postUpsellRouter, consumptionGating, showCreation != 0, false)) {
                                        view.performHapticFeedback(3);
                                        QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                                    } else {
                                        if (showCreation != 0 && !awaitingFirstInventory) {
                                            CreationDragController.setScale(creationDragController, 1.2F);
                                            CreationDragController.beginDrag(creationDragController);
                                        }
                                        if (QuicksnapCornerPeek.tryOpenPreview(cornerPeekGating, isPreviewDataLoaded, previewData, showPreFilledNux, heldTap, consumptionTapSpring, cornerPeek, upsellPrefsStore, postUpsellRouter, consumptionGating, quicksnapToOpen, previewMediaList, orderedPreviewMediaList,
                                                onPreviewOpenedListener, cardPx, awaitingFirstInventory, showCreation != 0, true, false)) {
                                            view.performHapticFeedback(3);
                                        }
                                    }
                                    // A tap returns true directly, without running the shared
                                    // animation-value reset at the end of the up branch.
                                    handled = true;
                                    QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                                    break dispatch;
                                }
                                float restoreScale;
                                // Action 2 is the overshoot swipe. It hides the tile only when
                                // swipe-to-hide is enabled and the curved text is not animating;
                                // otherwise the peek settles back to its default mode.
                                if (action != 1) {
                                    if (action == 2) {
                                        QuicksnapCornerPeek.applyDefaultStyle(tapSpring);
                                        LayoutChangeTarget peekState = cornerPeek.peekState;
                                        peekState.reset();
                                        int canHide;
                                        if (swipeToHideEnabled) {
                                            boolean curvedTextShown = StateFlags.isSet(curvedTextAnimating);
                                            canHide = 1;
                                            if (curvedTextShown) {
                                                canHide = 0;
                                            }
                                        } else {
                                            canHide = 0;
                                        }
                                        if (releaseAction == LazyMode.VERTICAL && canHide != 0) {
                                            // The log payload is built before the mode changes to
                                            // HIDDEN, so it reflects the tile as it was shown.
                                            ViewerLogPayload payload = QuicksnapCornerPeek.buildLogPayload(cornerPeek, previewMediaList, showCreation != 0);
                                            peekState.setMode(FlyoutMode.HIDDEN);
                                            FbUserSession session = cornerPeek.session;
                                            LoggingContext loggingContext = cornerPeek.loggingContext;
                                            Preconditions2.requireArg(session, 0);
                                            Preconditions2.requireArg(loggingContext, 2);
                                            LogSurface surface = LogSurface.INBOX_TRAY;
                                            LogEntryPoint entryPoint = LogEntryPoint.QUICKSNAP_ENTRYPOINT;
                                            LogTarget target = LogTarget.BUTTON;
                                            ViewerEventLogger.logEvent(ViewerEventTypes.HIDE, loggingContext, surface, entryPoint, target, session, payload);
                                            StateUpdates.setFlag(isSwipeHidden, 74);
                                            // Hiding stops the tile's ongoing work. The tile
                                            // coordinator and idle motion are stopped, the upsell
                                            // job is cancelled and cleared, the upsell is
                                            // dismissed, the curved text is cleared and the
                                            // post-upsell router is reset.
                                            TileCoordinator tileCoordinator = cornerPeek.tileCoordinator;
                                            tileCoordinator.cancel();
                                            idleMotionController.stop();
                                            Job upsellJob = (Job) RecyclerListView.get(upsellEffectsJob);
                                            if (upsellJob != null) {
                                                upsellJob.cancel(null);
                                            }
                                            upsellEffectsJob.setValue(null);
                                            upsellViewModel.dismiss();
                                            curvedTextAnimating.setFalse();
                                            postUpsellRouter.reset();
                                            hasConsumedConsumptionDisplay.setTrue();
                                            // A request held by the coordinator is applied after
                                            // the cancel, using its two stored parts.
                                            PendingRequest pendingRequest = tileCoordinator.pendingRequest;
                                            if (pendingRequest != null) {
                                                TileCoordinator.apply(pendingRequest.first, tileCoordinator, pendingRequest.second);
                                            }
                                        } else {
                                            peekState.setMode(LayoutChangeTarget.resolveDefaultMode(peekState));
                                        }
                                        // Haptic feedback plays whether the tile hid or settled
                                        // back.
                                        view.performHapticFeedback(3);
                                        break release;
                                    }
                                    // Action 4, with no drag, resets the flyout and returns false,
                                    // the only false result from an up.
                                    if (action != 3) {
                                        if (action != 4) {
                                            throw CoroutineUtils.createUnreachableError();
                                        }
                                        resetFlyout(creationDragController, tapSpring, cornerPeek, showCreation);
                                        QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                                        handled = false;
                                        break dispatch;
                                    }
                                } else if (QuicksnapCornerPeek.tryOpenPreview(cornerPeekGating, isPreviewDataLoaded, previewData, showPreFilledNux, heldTap, consumptionTapSpring, cornerPeek, upsellPrefsStore, postUpsellRouter, consumptionGating, quicksnapToOpen, previewMediaList, orderedPreviewMediaList,
                                        onPreviewOpenedListener, cardPx, awaitingFirstInventory, showCreation != 0, false, true)) {
                                    // A completed drag opens the preview with the flags reversed
                                    // from the tap call. On success, the drag state is cleared
                                    // from the peek and it animates toward COLLAPSED with the
                                    // COLLAPSE spec, unless it is hidden.
                                    LayoutChangeTarget peekState = cornerPeek.peekState;
                                    peekState.setMode(FlyoutMode.FLYOUT);
                                    AnimationSpec spec = AnimationSpecs.COLLAPSE;
                                    peekState.pendingAnimation = null;
                                    peekState.phase = LazyMode.UNDECIDED;
                                    peekState.dragInterpolation = null;
                                    if (peekState.active) {
                                        FlyoutMode mode = peekState.mode;
                                        if (mode != FlyoutMode.HIDDEN) {
                                            FlyoutMode collapsed = FlyoutMode.COLLAPSED;
                                            if (mode == collapsed) {
                                                LayoutChangeTarget.animateToCurrentMode(spec, peekState);
                                            } else {
                                                LayoutChangeTarget.animateToMode(spec, collapsed, peekState, 0L);
                                            }
                                        }
                                    }
                                    QuicksnapCornerPeek.applyDefaultStyle(tapSpring);
                                    if (showCreation != 0) {
                                        // The creation tile keeps three quarters of its current
                                        // scale, clamped to 1.2..1.5, and moves a quarter toward
                                        // 1.2. A scale of 1.4 becomes 1.35.
                                        restoreScale = UiHelpers2.lerpFloat(1.2F, MathUtils.clamp(CoroutineUtils.requireFloat(creationDragController.tileScale.value), 1.2F, 1.5F), 0.25F);
                                        CreationDragController.setScale(creationDragController, restoreScale);
                                        CreationDragController.resetAnimator(creationDragController.lottie, creationDragController);
                                    }
                                    break release;
                                }
                                // An early release, or a completed drag whose preview did not
                                // open, returns the peek to FLYOUT and the creation tile to 1.2,
                                // matching resetFlyout.
                                LayoutChangeTarget peekState = cornerPeek.peekState;
                                peekState.reset();
                                peekState.setMode(FlyoutMode.FLYOUT);
                                QuicksnapCornerPeek.applyDefaultStyle(tapSpring);
                                if (showCreation != 0) {
                                    restoreScale = 1.2F;
                                    CreationDragController.setScale(creationDragController, restoreScale);
                                    CreationDragController.resetAnimator(creationDragController.lottie, creationDragController);
                                }
                            }
                        }
                        // Every up path that reaches here clears the drag animation values and
                        // then returns true.
                        QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                    }
                } else {
                    // On down, the tile refuses the gesture and returns false in three cases: the
                    // peek is HIDDEN, its phase is DISABLED, or a state is queued.
                    LayoutChangeTarget peekState = this$0.peekState;
                    FlyoutMode mode = peekState.mode;
                    FlyoutMode hidden = FlyoutMode.HIDDEN;
                    if (mode == hidden || peekState.phase == LazyMode.DISABLED || peekState.queuedState != null) {
                        return false;
                    }
                    boolean insideTile = QuicksnapCornerPeek.isTouchInsideView(motionEvent, view, $touchViewLocationOnScreen, $tileClipMarginPx);
                    boolean swipeToHideEnabled = $isSwipeToHideGateEnabled;
                    // A down outside the tile returns true without arming the drag unless
                    // swipe-to-hide is enabled.
                    if (!insideTile && !swipeToHideEnabled) {
                        break dispatch;
                    }
                    AnimatorController didStart = $didStartInSwipeToHideExpansion;
                    boolean showCreation = $showCreationEntryPoint;
                    CreationDragController creationDragController = $creationDragController;
                    QuicksnapCornerPeek cornerPeek = this$0;
                    DragGestureHandler dragGestureHandler = $dragGestureHandler;
                    AnimatorController currentDragProgress = $currentDragProgress;
                    AnimatorController dragStartTileScale = $dragStartTileScale;
                    AnimatorController dragStartProgress = $dragStartProgress;
                    SpringAnimator tapSpring = $tapSpring;
                    // The animation values are cleared before the outside-start flag is set, so
                    // that flag survives for this gesture's moves.
                    QuicksnapCornerPeek.applyAnimationValues(currentDragProgress, dragStartTileScale, dragStartProgress, didStart);
                    didStart.setValue(!insideTile);
                    // The creation drag begins, and its scale spring is stopped, so later moves
                    // set the scale from progress.
                    if (showCreation) {
                        CreationDragController.beginDrag(creationDragController);
                        creationDragController.scaleSpring.stopAnimation();
                    }
                    // Measure how far the tile can be dragged from its current mode.
                    LayoutChangeTarget state = cornerPeek.peekState;
                    // An inactive or HIDDEN peek gets all-zero bounds, which leaves the drag
                    // unarmed for every move of this gesture.
                    FlyoutMode currentMode;
                    float homeDistance;
                    FloatTriple2 dragBounds;
                    if (state.active && (currentMode = state.mode) != hidden) {
                        FlyoutMode flyout = FlyoutMode.FLYOUT;
                        float expandDistance;
                        float thresholdFraction;
                        // From FLYOUT, the expand distance is the live offset's distance to slot
                        // 3, grown by 1.5 when none of the three pending fields is set. The home
                        // distance is the distance back to the default mode's resting offset.
                        if (currentMode == flyout) {
                            FlyoutMode defaultMode = LayoutChangeTarget.resolveDefaultMode(state);
                            float offset = state.progress;
                            float[] collapsedValues = state.collapsedValues;
                            expandDistance = LayoutHelpers.absDifference(offset, collapsedValues[3]);
                            if (state.pendingA == null && state.pendingB == null && state.pendingC == null) {
                                float overscrollFactor = AnimationSpecs.OVERSCROLL_FACTOR;
                                if (expandDistance < 0.0F) {
                                    expandDistance = 0.0F;
                                }
                                expandDistance *= 1.5F;
                            }
                            // The completion mark is the share of the remaining path needed to
                            // reach 0.75. A current fraction of 0.4 gives 0.35 / 0.6, about 0.58,
                            // a fraction of 0 gives 0.75, and 0.75 or more gives 0.
                            float fraction = MathUtils.clamp(LayoutChangeTarget.computeOffset(defaultMode, state, offset), 0.0F, 1.0F);
                            float remaining = 1.0F - fraction;
                            thresholdFraction = remaining <= 0.0F ? 0.0F : MathUtils.clamp((0.75F - fraction) / remaining, 0.0F, 1.0F);
                            homeDistance = LayoutHelpers.absDifference(offset, collapsedValues[defaultMode.ordinal()]);
                        } else {
                            float extent = LayoutChangeTarget.computeExtent(flyout, currentMode, state);
                            float modeValue;
                            // During a PENDING change, the mode value is interpolated from where
                            // the live offset lies. It comes from the segment between slots 0 and
                            // 1 when the offset is at or past slot 1, from computeOffset when the
                            // offset is before slot 2, and from the segment between slots 1 and 2
                            // otherwise. A zero-length segment skips the interpolation.
                            if (state.phase == LazyMode.PENDING) {
                                float offset = state.progress;
                                expandDistance = LayoutHelpers.absDifference(offset, extent);
                                float[] collapsedValues = state.collapsedValues;
                                float hiddenOffset = collapsedValues[0];
                                FlyoutMode collapsed = FlyoutMode.COLLAPSED;
                                float collapsedOffset = collapsedValues[1];
                                FlyoutMode expanded = FlyoutMode.EXPANDED;
                                float expandedOffset = collapsedValues[2];
                                float lower;
                                float ratio;
                                if (offset >= collapsedOffset) {
                                    modeValue = LayoutChangeTarget.computeValue(collapsed, state);
                                    lower = 0.0F;
                                    float span = collapsedOffset - hiddenOffset;
                                    if (span != 0.0F) {
                                        ratio = LayoutHelpers.safeRatio(offset - hiddenOffset, span);
                                        modeValue = lower + (modeValue - lower) * ratio;
                                    }
                                } else if (!(offset >= expandedOffset)) {
                                    modeValue = LayoutChangeTarget.computeOffset(currentMode, state, offset);
                                } else {
                                    lower = LayoutChangeTarget.computeValue(collapsed, state);
                                    modeValue = LayoutChangeTarget.computeValue(expanded, state);
                                    float span = expandedOffset - collapsedOffset;
                                    if (span != 0.0F) {
                                        ratio = LayoutHelpers.safeRatio(offset - collapsedOffset, span);
                                        modeValue = lower + (modeValue - lower) * ratio;
                                    }
                                }
                            } else {
                                // Outside a pending change, the resting offset of the current mode
                                // and its computed value are used. Non-flyout modes have no home
                                // distance.
                                expandDistance = LayoutHelpers.absDifference(state.collapsedValues[currentMode.ordinal()], extent);
                                modeValue = LayoutChangeTarget.computeValue(currentMode, state);
                            }
                            float fraction = MathUtils.clamp(modeValue, 0.0F, 1.0F);
                            float remaining = 1.0F - fraction;
                            thresholdFraction = remaining <= 0.0F ? 0.0F : MathUtils.clamp((0.75F - fraction) / remaining, 0.0F, 1.0F);
                            homeDistance = 0.0F;
                        }
                        // The bounds object stores the expand distance, the completion fraction
                        // and the home distance, in that order of assignment.
                        dragBounds = new FloatTriple2();
                        dragBounds.y = expandDistance;
                        dragBounds.z = thresholdFraction;
                    } else {
                        homeDistance = 0.0F;
                        dragBounds = new FloatTriple2();
                        dragBounds.y = 0.0F;
                        dragBounds.z = 0.0F;
                    }
                    dragBounds.x = homeDistance;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    float rawX = motionEvent.getRawX();
                    float rawY = motionEvent.getRawY();
                    float expandDistance = dragBounds.y;
                    float thresholdFraction = dragBounds.z;
                    float hideDistance;
                    // With swipe-to-hide, the overshoot range is the distance from the live offset
                    // to slot 0, or 0 when inactive or hidden. Without it, the range is the home
                    // distance, which is nonzero only from FLYOUT.
                    if (swipeToHideEnabled) {
                        if (state.active && state.mode != hidden) {
                            hideDistance = LayoutHelpers.absDifference(state.progress, state.collapsedValues[0]);
                        } else {
                            hideDistance = 0.0F;
                        }
                    } else {
                        hideDistance = dragBounds.x;
                    }
                    dragGestureHandler.startX = rawX;
                    dragGestureHandler.startY = rawY;
                    // The drag is armed only when the expand distance is strictly positive.
                    dragGestureHandler.movedFarEnough = ComparisonUtils.isPositive(expandDistance > 0.0F ? 1 : expandDistance == 0.0F ? 0 : -1);
                    // maxProgress and range are floored at 1, and overshootScale is floored at 1
                    // below, so the ratios used on later moves never divide by less than 1.
                    dragGestureHandler.maxProgress = expandDistance < 1.0F ? 1.0F : expandDistance;
                    float maxDistance = dragGestureHandler.maxDistance = MathUtils.clamp(thresholdFraction, 0.0F, 1.0F);
                    float overshootStart = dragGestureHandler.overshootStart;
                    float maxProgress = dragGestureHandler.maxProgress;
                    // The threshold is the smaller of overshootStart and maxDistance times
                    // maxProgress. With expand distance 300, fraction 0.5 and overshootStart 24,
                    // the threshold is 24 and the range is 276.
                    float range = maxProgress - (dragGestureHandler.threshold = Math.min(overshootStart, maxDistance * maxProgress));
                    dragGestureHandler.range = range < 1.0F ? 1.0F : range;
                    // A zero overshoot range disables both the sideways commit test and overshoot
                    // progress on moves.
                    dragGestureHandler.overshootRange = hideDistance;
                    float overshootSpan = hideDistance - overshootStart;
                    dragGestureHandler.overshootScale = overshootSpan < 1.0F ? 1.0F : overshootSpan;
                    // The per-gesture results are cleared and the handler is marked active, which
                    // is what the up branch checks.
                    dragGestureHandler.progress = 0.0F;
                    dragGestureHandler.overshoot = 0.0F;
                    dragGestureHandler.committed = false;
                    dragGestureHandler.active = true;
                    dragGestureHandler.completed = false;
                    // The tile starts its press animation; a commit stops it later.
                    tapSpring.animateBetween(AnimationSpecs.PRESS, 0.9F, 1.0F, 0.9F, true);
                }
            }
            handled = true;
        }
        return handled;
    }
}
