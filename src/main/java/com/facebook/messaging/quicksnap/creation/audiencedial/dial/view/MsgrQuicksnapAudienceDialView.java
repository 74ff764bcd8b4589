/*
 * Hosts an audience dial: a ViewGroup that owns eight reusable DialItemView children and builds a
 * DialController around them, along with the controller's animator, physics, expansion,
 * accessibility and focus helpers. One DialState object is shared by the controller, animator,
 * expansion and accessibility helper, so a change made by any of them is seen by all. Android view
 * callbacks for touch, drawing, layout, attach and detach, visibility and focus are forwarded into
 * those collaborators. Touch handling and image work only run once the controller has a bound
 * model. Detaching tears down the animators, callbacks and pending work that attaching and binding
 * set up.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.dial.view;

import X.AnimatedFloat;
import X.AnimatorTimeListener;
import X.AnimatorUpdateListeners;
import X.AvatarLoader;
import X.AvatarSlot;
import X.BooleanChecks;
import app.messaging.Checks;
import X.CollapseRunnable;
import X.ComparisonFlags;
import X.ControllerLambdas;
import X.DialAccessibilityHelper;
import X.DialAnimator;
import X.DialComponentCallbacks;
import X.DialController;
import X.DialExpansion;
import X.DialFocusHelper;
import X.DialGeometry;
import X.DialHitTester;
import X.DialItemDelegate;
import X.DialItemOrder;
import X.DialItemView;
import X.DialMath;
import X.DialScroller;
import X.DialSelection;
import X.DialState;
import X.DialTouchHandler;
import X.DialWindow;
import X.ExceptionThrower;
import X.FrameClock;
import X.FrameRunnable;
import X.GeometryMath;
import X.ImageAvatarModel;
import X.InteractionSource;
import X.ItemMotion;
import X.ItemPhysics;
import X.ItemStates;
import X.MathHelpers;
import X.MeasureSpecs;
import X.SharedStates;
import X.SkipRequestable;
import app.messaging.SpringState;
import X.StateChecks;
import X.TouchTracker;
import X.TraceMarkers;
import X.ViewContexts;
import X.ViewDelegates;
import X.ViewLambdas;
import X.ViewResources;
import X.ViewTouchHelpers;

import android.animation.Animator;
import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.messaging.quicksnap.creation.audiencedial.dial.composer.MsgrQuicksnapAudienceDialBinder;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * Implements SkipRequestable through a single flag on the controller's DialAnimator, which
 * requestSkip sets and consumeSkip reads and clears.
 */
public final class MsgrQuicksnapAudienceDialView extends ViewGroup implements SkipRequestable {
    public MsgrQuicksnapAudienceDialBinder binder;
    /**
     * Edge length of every square child. It is computed once from resources in the constructor and
     * used for both measuring and laying out the items.
     */
    public final int childSize;
    /**
     * The same object as viewState.state. Reads through this field and through the controller
     * therefore see identical item, selection and index data.
     */
    public final DialState dialState;
    /**
     * Registered on the application context while the view is attached and unregistered on detach.
     * The same context must be used both times or the listener would outlive the view.
     */
    public final DialComponentCallbacks configurationListener;
    public final DialController viewState;

    /**
     * Each collaborator is created only after the ones it reads, and is then stored on the
     * controller. State comes before the accessibility helper, the animator before the expansion,
     * and all of them before the children are added.
     */
    public MsgrQuicksnapAudienceDialView(Context context, AttributeSet attributeSet) {
        Checks.checkParameterNotNull(context, 0);
        super(context, attributeSet);
        this.childSize = DialGeometry.itemSizeFor(ViewResources.resourcesOf(this));
        ViewLambdas binderProvider = ViewLambdas.forView(this, 168);
        DialController controller = new DialController();
        controller.view = this;
        controller.itemSize = this.childSize;
        controller.binderProvider = binderProvider;
        DialItemDelegate itemDelegate = new DialItemDelegate(controller);
        controller.itemDelegate = itemDelegate;
        // The dial always has exactly eight item slots. The same count is hard-coded in the
        // physics arrays, the drawing order and the accessibility walk, so every one of them has
        // to change together.
        DialItemView[] items = new DialItemView[8];
        int i = 0;
        do {
            Context itemContext = ViewContexts.contextOf(controller.view);
            Checks.checkParameterNotNull(itemDelegate, 1);
            DialItemView item = new DialItemView(itemContext);
            item.delegate = itemDelegate;
            // Integer.MIN_VALUE marks an item that has not been given a position yet. The
            // DialState indices below use the same sentinel to mean "unset".
            item.position = Integer.MIN_VALUE;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items[i] = item;
            i++;
        } while (i < 8);
        DialState state = new DialState();
        state.items = items;
        state.order = new DialItemOrder();
        state.selection = new DialSelection();
        // A new dial accepts touches until setInteractive(false) is called.
        state.interactive = true;
        state.firstVisible = Integer.MIN_VALUE;
        state.anchorIndex = Integer.MIN_VALUE;
        state.pressedIndex = Integer.MIN_VALUE;
        state.focusedIndex = Integer.MIN_VALUE;
        state.lastIndex = Integer.MIN_VALUE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controller.state = state;
        Resources resources = ViewResources.resourcesOf(controller.view);
        DialAccessibilityHelper accessibilityHelper = new DialAccessibilityHelper();
        accessibilityHelper.resources = resources;
        accessibilityHelper.state = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controller.accessibilityHelper = accessibilityHelper;
        // The returned mode is reused below as the size of the scale animator's value array, as
        // the importantForAccessibility value and as the second argument to
        // DialComponentCallbacks.
        int mode = ViewDelegates.install(controller.view, controller.itemDelegate, 0);
        DialAnimator animator = new DialAnimator();
        animator.view = controller.view;
        animator.state = state;
        animator.itemDelegate = controller.itemDelegate;
        // One FrameClock is handed to both the animator and its physics, so spring updates and
        // frame scheduling read the same time source.
        animator.clock = new FrameClock();
        ItemPhysics physics = new ItemPhysics();
        FrameClock clock = animator.clock;
        physics.clock = clock;
        // Per-item physics arrays are parallel and indexed by item slot 0..7. Each slot has its
        // own active flag, position, velocity, target, spring, motion and scale.
        physics.active = new boolean[8];
        physics.positions = new float[8];
        physics.velocities = new float[8];
        physics.targets = new float[8];
        physics.springs = new SpringState[8];
        physics.motions = new ItemMotion[8];
        physics.scales = new float[8];
        // Long.MIN_VALUE means no frame has been timed yet, so the first tick cannot produce a
        // bogus elapsed time from a zero start.
        physics.lastFrameTime = Long.MIN_VALUE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        animator.physics = physics;
        TimeAnimator timeAnimator = new TimeAnimator();
        timeAnimator.setTimeListener(new AnimatorTimeListener(animator, 0));
        animator.timeAnimator = timeAnimator;
        // The animated drawing order starts as the identity permutation, {0,1,2,3,4,5,6,7}. With
        // this order, children draw in the same order they were added until the animator rewrites
        // it.
        int[] drawingOrder = new int[8];
        int index = 0;
        do {
            drawingOrder[index] = index;
            index++;
        } while (index < 8);
        animator.drawingOrder = drawingOrder;
        animator.itemOffsets = new float[8];
        animator.frameProvider = ControllerLambdas.create(animator, 12);
        animator.frameRunnable = new FrameRunnable(animator);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controller.animator = animator;
        View view = controller.view;
        int itemSize = controller.itemSize;
        Checks.checkParameterNotNull(view, 0);
        DialExpansion expansion = new DialExpansion();
        expansion.view = view;
        expansion.state = state;
        expansion.animator = controller.animator;
        expansion.itemSize = itemSize;
        expansion.itemStates = new ItemStates(0);
        expansion.collapseRunnable = new CollapseRunnable(expansion);
        // The expansion starts at full scale. Its ValueAnimator runs from 0 to 1 over 200 ms, and
        // each update is delivered to the expansion through the attached listener.
        expansion.scale = 1.0f;
        float[] values = new float[mode];
        float initialEnd = values[1];
        values[0] = 0.0f;
        values[1] = 1.0f;
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(values);
        scaleAnimator.setDuration(200L);
        AnimatorUpdateListeners.attach(scaleAnimator, expansion, 11);
        expansion.scaleAnimator = scaleAnimator;
        expansion.scaleValue = new AnimatedFloat(1.0f);
        expansion.layoutProvider = ControllerLambdas.createWithMode(SharedStates.SETTLING, expansion, 13);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controller.expansion = expansion;
        controller.focusHelper = new DialFocusHelper(controller);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.viewState = controller;
        DialState controllerState = controller.state;
        this.dialState = controllerState;
        // Children are added in array order, so child index i is items[i]. getChildDrawingOrder
        // relies on this when it returns slot indices.
        for (DialItemView item : controllerState.items) {
            addView(item);
        }
        setImportantForAccessibility(mode);
        // Without this call, getChildDrawingOrder would never be consulted and the selection and
        // animation reordering would have no effect.
        setChildrenDrawingOrderEnabled(true);
        // Saved state of this view and its children is not dispatched from the parent, so the dial
        // is not restored from a saved instance.
        setSaveFromParentEnabled(false);
        this.configurationListener = new DialComponentCallbacks(this, mode);
    }

    /**
     * Pushes drawables into the avatar image views at most once per loader, because the loaded
     * flag is set before the loop. It does nothing until a model is bound, and it touches only
     * image avatar slots that already have an ImageView.
     */
    public final void refreshImages() {
        DialController controller = this.viewState;
        if (controller.boundModel != null) {
            AvatarLoader loader = controller.avatarLoader();
            if (!loader.loaded) {
                loader.loaded = true;
                for (AvatarSlot slot : loader.slots) {
                    if (slot.model instanceof ImageAvatarModel) {
                        ImageView imageView = slot.imageView;
                        if (imageView != null) {
                            imageView.setImageDrawable(AvatarLoader.drawableFor(slot, loader));
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the value is unchanged. Turning interactivity off also dismisses any
     * highlights, and onTouchEvent then returns false for every event.
     */
    public final void setInteractive(boolean interactive) {
        DialState state = this.dialState;
        if (state.interactive != interactive) {
            state.interactive = interactive;
            if (!interactive) {
                this.viewState.highlights().dismiss();
            }
        }
    }

    @Override
    public void requestSkip() {
        this.viewState.animator.skipRequested = true;
    }

    @Override
    public boolean consumeSkip() {
        DialAnimator animator = this.viewState.animator;
        boolean skipRequested = animator.skipRequested;
        animator.skipRequested = false;
        return skipRequested;
    }

    @Override
    public void addChildrenForAccessibility(ArrayList arrayList) {
        Checks.checkNotNull(arrayList);
        DialState state = this.viewState.accessibilityHelper.state;
        int i = state.firstVisible;
        if (i != Integer.MIN_VALUE) {
            int end = i + 8;
            while (i < end) {
                DialItemView item = state.items[DialMath.wrapIndex(i, state.offset)];
                if (item.isImportantForAccessibility()) {
                    arrayList.add(item);
                }
                i++;
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Checks.checkNotNull(canvas);
        super.dispatchDraw(canvas);
        DialAnimator animator = this.viewState.animator;
        boolean isHardwareAccelerated = canvas.isHardwareAccelerated();
        animator.attached = true;
        animator.hardwareAccelerated = isHardwareAccelerated;
        int frames = animator.pendingFrames;
        if (frames != 0) {
            int remaining = frames - 1;
            animator.pendingFrames = remaining;
            if (remaining != 0) {
                animator.view.postInvalidateOnAnimation();
            } else {
                animator.pendingFrame = null;
            }
        }
    }

    @Override
    public int getChildDrawingOrder(int childCount, int drawingPosition) {
        DialController controller = this.viewState;
        DialAnimator animator = controller.animator;
        if (animator.timeAnimator.isStarted()) {
            return animator.drawingOrder[drawingPosition];
        }
        DialState state = this.dialState;
        if (state.selection.isActive()) {
            DialExpansion expansion = controller.expansion;
            DialState expansionState = expansion.state;
            int selected = DialMath.wrapIndex(expansionState.selection.index, expansionState.offset);
            // The selected item is drawn first, the others keep their order.
            if (drawingPosition == 0) {
                return selected;
            }
            if (drawingPosition <= selected) {
                return drawingPosition - 1;
            }
        }
        return drawingPosition;
    }

    @Override
    public void onAttachedToWindow() {
        int traceToken = TraceMarkers.begin(1565026068);
        super.onAttachedToWindow();
        getContext().getApplicationContext().registerComponentCallbacks(this.configurationListener);
        TraceMarkers.end(582088045, traceToken);
    }

    @Override
    public void onDescendantInvalidated(View child, View target) {
        boolean checked = BooleanChecks.checkPair(child, target);
        DialExpansion expansion = this.viewState.expansion;
        if (expansion.suppressInvalidation) {
            if (expansion.invalidationPending) {
                return;
            }
            expansion.invalidationPending = checked;
        }
        super.onDescendantInvalidated(child, target);
    }

    @Override
    public void onDetachedFromWindow() {
        int traceToken = TraceMarkers.begin(-1265007006);
        super.onDetachedFromWindow();
        getContext().getApplicationContext().unregisterComponentCallbacks(this.configurationListener);
        DialController controller = this.viewState;
        DialAnimator animator = controller.animator;
        animator.attached = false;
        // Clearing focusLost here means a re-attached dial does not start out treating the window
        // as unfocused.
        animator.focusLost = false;
        if (controller.boundModel != null) {
            DialWindow window = controller.window;
            // A bound model requires a window. If the window is missing, the code reports it as
            // uninitialized and throws instead of skipping the cleanup.
            if (window != null) {
                window.host.removeCallbacks(window.updateRunnable);
                controller.avatarLoader().release();
            } else {
                Checks.throwUninitialized("window");
                throw ExceptionThrower.createAndThrow();
            }
        }
        controller.animator.stop();
        DialExpansion expansion = controller.expansion;
        Animator scaleAnimator = expansion.scaleAnimator;
        if (scaleAnimator.isStarted()) {
            scaleAnimator.end();
        }
        if (expansion.collapseScheduled) {
            expansion.view.removeCallbacks(expansion.collapseRunnable);
            expansion.collapseScheduled = false;
        }
        DialExpansion.setActive(expansion, false);
        if (controller.boundModel != null) {
            controller.highlights().dismiss();
        }
        TraceMarkers.end(315300166, traceToken);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        DialState state = this.dialState;
        for (int i = 0; i < state.items.length; i++) {
            state.items[i].layout(0, 0, this.childSize, this.childSize);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int childSpec = MeasureSpecs.exactly(this.childSize);
        for (DialItemView item : this.dialState.items) {
            item.measure(childSpec, childSpec);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        int traceToken = TraceMarkers.begin(-1742231206);
        // The controller receives the new width and height so it can recompute its size-dependent
        // values.
        this.viewState.updateSize(width, height);
        TraceMarkers.end(-904580972, traceToken);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int traceToken = TraceMarkers.beginTouch(52542336);
        Checks.checkParameterNotNull(motionEvent, 0);
        DialController controller = this.viewState;
        boolean handled = false;
        DialState state = controller.state;
        if (state.interactive && controller.boundModel != null) {
            boolean isDown = false;
            if (motionEvent.getActionMasked() == 0) {
                isDown = true;
                // An expanded or locked dial claims the whole gesture. The flag set here on DOWN
                // makes the remaining events of the gesture return true without reaching the touch
                // handler, and the parent is told not to intercept.
                if (state.expanded || state.locked) {
                    handled = true;
                }
                controller.interceptingTouches = handled;
                if (handled) {
                    ViewTouchHelpers.requestDisallowIntercept(controller.view, true);
                } else {
                    // For a normal gesture, the selection-changed marker is reset and highlights
                    // are prepared before the handler sees the DOWN.
                    state.selectionChanged = false;
                    controller.highlights().prepare();
                }
            }
            if (controller.interceptingTouches) {
                handled = true;
            } else {
                DialTouchHandler touchHandler = controller.touchHandler();
                // A DOWN is only processed when there are items and hit-test geometry. Non-DOWN
                // events always go through, because a gesture whose DOWN was rejected still
                // receives later events here.
                if (motionEvent.getActionMasked() != 0 || (touchHandler.itemCount != 0 && touchHandler.hitTester.geometry != null)) {
                    touchHandler.gestureDetector.onTouchEvent(motionEvent);
                    TouchTracker tracker = touchHandler.tracker;
                    // ACTION_DOWN resets the tracker: it stores the touch origin, clears the move
                    // time and replaces any previous VelocityTracker with a fresh one.
                    if (motionEvent.getActionMasked() == 0) {
                        tracker.downX = motionEvent.getX();
                        tracker.downY = motionEvent.getY();
                        tracker.lastMoveTime = 0;
                        VelocityTracker velocityTracker = tracker.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        tracker.velocityTracker = VelocityTracker.obtain();
                    }
                    VelocityTracker currentVelocityTracker = tracker.velocityTracker;
                    if (currentVelocityTracker != null) {
                        currentVelocityTracker.addMovement(motionEvent);
                    }
                    // On ACTION_MOVE the event time is recorded, along with the ids of up to ten
                    // pointers, which is the size limit of pointerIds.
                    if (motionEvent.getActionMasked() == 2) {
                        tracker.lastMoveTime = motionEvent.getEventTime();
                        int pointerCount = Math.min(motionEvent.getPointerCount(), 10);
                        tracker.pointerCount = pointerCount;
                        for (int i = 0; i < pointerCount; i++) {
                            tracker.pointerIds[i] = motionEvent.getPointerId(i);
                        }
                    }
                    int actionMasked = motionEvent.getActionMasked();
                    handled = true;
                    if (actionMasked != 0) {
                        if (actionMasked == 2) {
                            // Only states that allow it can switch to DRAGGING, and dx and dy are
                            // measured from the DOWN point. For example, a move of (-20, 3) with a
                            // slop of 10 is farther than the slop and mostly horizontal, so the
                            // dial starts dragging and any fling is stopped.
                            if (StateChecks.canStartDrag(touchHandler.touchState)) {
                                TouchTracker moveTracker = touchHandler.tracker;
                                float dx = moveTracker.downX - motionEvent.getX();
                                float dy = moveTracker.downY - motionEvent.getY();
                                // A horizontal move past the touch slop starts a drag.
                                if (((float) DialMath.distance(dx, dy)) > moveTracker.touchSlop && Math.abs(dy) < Math.abs(dx)) {
                                    touchHandler.scroller.stop();
                                    touchHandler.touchState = SharedStates.DRAGGING;
                                    DialTouchHandler.cancelPending(touchHandler);
                                }
                            }
                        } else if (actionMasked == 1 || actionMasked == 3) {
                            DialTouchHandler.cancelPending(touchHandler);
                            boolean wasScrolling = StateChecks.isScrolling(touchHandler.touchState);
                            int pendingIndex = touchHandler.pendingIndex;
                            boolean snapped;
                            if (pendingIndex != -1) {
                                snapped = DialTouchHandler.snapTo(touchHandler, pendingIndex);
                            } else if (wasScrolling) {
                                DialScroller scroller = touchHandler.scroller;
                                float position = touchHandler.position;
                                float velocity = touchHandler.velocity;
                                float reversedVelocity = -velocity;
                                // Nearest index to the position projected from the release velocity.
                                int targetIndex = MathHelpers.roundToInt(position + reversedVelocity * 0.49899999999999956);
                                int clampedIndex = DialScroller.clampIndex(scroller, targetIndex);
                                snapped = DialScroller.settle(scroller, DialScroller.computeSettle(scroller, clampedIndex - position, reversedVelocity, targetIndex), position, velocity, clampedIndex, targetIndex, false);
                            } else {
                                snapped = false;
                            }
                            // The handler is reset to idle before the state is dispatched, so
                            // listeners see the gesture as finished whether or not a settle
                            // started.
                            touchHandler.touchState = SharedStates.IDLE;
                            touchHandler.pendingIndex = -1;
                            touchHandler.velocity = 0.0f;
                            DialTouchHandler.dispatchState(touchHandler);
                            // onScrollEnded fires here only when a scroll ended without starting a
                            // settle and the scroller is not still running. A settle that does
                            // start reports its own end later.
                            if (wasScrolling && !snapped && !touchHandler.scroller.isRunning()) {
                                touchHandler.listener.onScrollEnded();
                            }
                            // The VelocityTracker is recycled and nulled on every UP or CANCEL,
                            // and the next DOWN obtains a new one.
                            VelocityTracker releasedVelocityTracker = tracker.velocityTracker;
                            if (releasedVelocityTracker != null) {
                                releasedVelocityTracker.recycle();
                            }
                            tracker.velocityTracker = null;
                        }
                    } else {
                        // A DOWN that reaches the handler always asks ancestors not to intercept,
                        // even before it is known whether an item was hit.
                        ViewTouchHelpers.requestDisallowIntercept(touchHandler.view, true);
                        DialScroller scroller = touchHandler.scroller;
                        // Touching during a settle catches the motion. The code picks a new target
                        // index from where the finger landed relative to the dial's midline and
                        // the current position, then stores it as an offset from the current
                        // index.
                        if (scroller.state == SharedStates.SETTLING) {
                            touchHandler.touchState = SharedStates.CAUGHT;
                            DialHitTester hitTester = touchHandler.hitTester;
                            float x = motionEvent.getX();
                            float position = touchHandler.position;
                            int maxIndex = touchHandler.itemCount - 1;
                            if (maxIndex < 0) {
                                maxIndex = 0;
                            }
                            int target = touchHandler.currentIndex();
                            DialGeometry geometry = hitTester.geometry;
                            if (geometry != null) {
                                float midX = geometry.centerX + GeometryMath.half(geometry.extent);
                                boolean onFarSide = ComparisonFlags.fromComparison(x < midX ? -1 : (x == midX ? 0 : 1));
                                // direction is 1 when onFarSide equals the RTL flag and -1
                                // otherwise. Mirroring the layout direction therefore reverses
                                // which side moves forward.
                                boolean isRtl = hitTester.view.getLayoutDirection() == 1;
                                int direction = -1;
                                if (onFarSide == isRtl) {
                                    direction = 1;
                                }
                                int touchedIndex = hitTester.indexAt(x, position, maxIndex);
                                // If no item is under the finger, the neighbour of the current
                                // position in the chosen direction is used. For example, position
                                // 2.3 gives floor 2 + 1 = 3 going forward and ceil 3 - 1 = 2 going
                                // backward.
                                if (touchedIndex == -1) {
                                    if (direction > 0) {
                                        touchedIndex = ((int) (float) Math.floor((double) position)) + 1;
                                    } else {
                                        touchedIndex = ((int) (float) Math.ceil((double) position)) - 1;
                                    }
                                }
                                int nextIndex = target + direction;
                                float ahead = (target - position) * ((float) direction);
                                boolean isAhead = BooleanChecks.fromSign(ahead > 0.0f ? 1 : (ahead == 0.0f ? 0 : -1));
                                boolean beyondNext = false;
                                // beyondNext is true when the touched index lies behind the next
                                // step. For example, with target 3 and direction 1 the next step
                                // is 4: touching 6 gives (6-4)×1 = 2 and keeps 6, while touching 3
                                // gives -1 and keeps 4 when isAhead.
                                if (((float) ((touchedIndex - nextIndex) * direction)) < 0.0f) {
                                    beyondNext = true;
                                }
                                if (isAhead) {
                                    if (!beyondNext) {
                                        nextIndex = touchedIndex;
                                    }
                                } else {
                                    nextIndex = touchedIndex;
                                }
                                target = nextIndex;
                            }
                            touchHandler.targetOffset = target - touchHandler.currentIndex();
                        } else if (scroller.canCatch(touchHandler.position)) {
                            boolean hit = touchHandler.hitTester.hitTest(0.0f, touchHandler.tracker.downX, touchHandler.tracker.downY);
                            touchHandler.touchState = hit ? SharedStates.TAPPED : SharedStates.SETTLING;
                            if (!hit) {
                                touchHandler.scroller.stop();
                            }
                        } else {
                            touchHandler.touchState = SharedStates.BLOCKED;
                        }
                        // A DOWN on an item marks the handler as touched and logs a touch
                        // interaction through the binder, if the binder provider returns one.
                        if (DialTouchHandler.hitsItem(touchHandler, touchHandler.tracker.downX, touchHandler.tracker.downY)) {
                            touchHandler.touched = true;
                            MsgrQuicksnapAudienceDialBinder dialBinder = (MsgrQuicksnapAudienceDialBinder) touchHandler.listener.controller.binderProvider.invoke();
                            if (dialBinder != null) {
                                dialBinder.interactionLogger.logInteraction(InteractionSource.TOUCH);
                            }
                        }
                        DialTouchHandler.dispatchState(touchHandler);
                    }
                }
                // Feedback is triggered for every DOWN that passed the interactive and bound-model
                // checks on an unlocked dial, including DOWNs claimed because the dial is
                // expanded.
                if (isDown && !state.locked) {
                    controller.feedback().trigger();
                }
            }
        }
        TraceMarkers.endTouch(861441373, traceToken);
        return handled;
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            DialController controller = this.viewState;
            if (controller.boundModel != null) {
                DialWindow window = controller.window;
                if (window != null) {
                    window.update();
                } else {
                    Checks.throwUninitialized("window");
                    throw ExceptionThrower.createAndThrow();
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        int traceToken = TraceMarkers.begin(656806734);
        super.onWindowFocusChanged(hasWindowFocus);
        // The animator only learns that focus was lost. The flag is cleared again on detach, and
        // also whenever focus returns.
        this.viewState.animator.focusLost = !hasWindowFocus;
        TraceMarkers.end(-1900976693, traceToken);
    }
}
