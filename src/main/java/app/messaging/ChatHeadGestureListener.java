/*
 * Turns touch gestures on the front chat head into drag, fling and tap behaviour for the heads
 * held by a ChatHeadWindowManager. onDown records the touch point and the finger's offset from the
 * top head's spring position, and queues handler message 12 after LONG_PRESS_DELAY_MS. onScroll
 * and onFling cancel that message. onScroll moves the heads and the close target, reorders heads
 * when expanded, and drives positionSpring toward 1 inside the close target or 0 outside it.
 * onFling either sends every head in chatHeads to the close target or flings the top head back to
 * its slot. touchX, touchY, offsetX and offsetY carry state between these callbacks, so onDown
 * must run before onScroll or onFling.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import android.graphics.PointF;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.facebook.chatheads.view.ChatHeadCloseTargetView;
import com.facebook.chatheads.view.bubble.BubbleView;
import com.facebook.messaging.chatheads.view.stacks.ChatHeadsFullView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ChatHeadGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Starts in SPRING_STATE_CLOSE. onDown resets it to 0, onScroll targets 1 while the dragged
     * head's centre is inside the close target and 0 otherwise, and a non-closing fling targets 0.
     * Its value feeds computeChatHeadState.
     */
    public final TransitionState positionSpring;
    public final ChatHeadWindowManager chatHeadManager;
    public int startIndex;
    /**
     * Last clamped slot index the dragged head was moved to while expanded. onScroll reorders only
     * when the nearest slot differs from this value.
     */
    public int positionIndex;
    /**
     * Scratch point passed to computeChatHeadState on every state update.
     */
    public final PointF lastPoint;
    /**
     * Distance from the touch point to the top head's spring position, captured in onDown. While
     * dragging, the head's top-left is touch minus offset, so the finger keeps the same grip point
     * on the head.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Heads that move together. Index 0 is the touched head and the reference for state. While
     * empty, getTopChatHead returns null and every gesture callback throws.
     */
    public ImmutableList chatHeads;
    /**
     * Latest finger coordinates, written by onDown and onScroll and read by updateChatHeadStates.
     */
    public float touchX;
    public float touchY;

    /**
     * Only springSystem is null-checked. positionSpring begins in the close state with a
     * DispatchAction bound to this listener, and chatHeads starts empty.
     */
    public ChatHeadGestureListener(ChatHeadWindowManager c, SpringSystem springSystem) {
        super();
        Preconditions2.checkNotNull(springSystem);
        this.chatHeadManager = c;
        TransitionState spring = new TransitionState(springSystem);
        spring.setState(ChatHeadWindowManager.SPRING_STATE_CLOSE);
        spring.setAction(new DispatchAction(this, 0));
        this.positionSpring = spring;
        this.lastPoint = new PointF();
        this.chatHeads = ImmutableList.of();
    }

    /**
     * Returns the element that getFirstElement yields for a non-empty list, or null when there are
     * no heads.
     */
    public final ChatHeadThreadButtonView getTopChatHead() {
        if (this.chatHeads.isEmpty()) {
            return null;
        }
        return (ChatHeadThreadButtonView) CoroutineUtils.getFirstElement(this.chatHeads);
    }

    /**
     * Derives one state from the top head, the current touch and offsets, and positionSpring. Only
     * when that state differs from the top head's current state does it touch any view. Haptic
     * feedback fires only on the change into LazyMode.ACTIVE.
     */
    public final void updateChatHeadStates() {
        if (!this.chatHeads.isEmpty()) {
            ChatHeadThreadButtonView chatHeadThreadButtonView = (ChatHeadThreadButtonView) this.chatHeads.get(0);
            ChatHeadWindowManager chatHeadWindowManager = this.chatHeadManager;
            float f = this.touchX;
            float f2 = this.offsetX;
            float f3 = this.touchY;
            float f4 = this.offsetY;
            TransitionState transitionState = this.positionSpring;
            PointF point = this.lastPoint;
            Preconditions2.checkNotNullValue(chatHeadThreadButtonView);
            Integer computeChatHeadState = ChatHeadWindowManager.computeChatHeadState(point, chatHeadThreadButtonView, chatHeadWindowManager, transitionState, f, f2, f3, f4);
            if (computeChatHeadState != chatHeadThreadButtonView.state) {
                if (computeChatHeadState == LazyMode.ACTIVE) {
                    chatHeadThreadButtonView.performHapticFeedback(0);
                }
                // Every head, the top one included, takes the new state. Heads already in it are
                // skipped, so their drawable state is not refreshed needlessly.
                Iterator it = this.chatHeads.iterator();
                while (it.hasNext()) {
                    ChatHeadThreadButtonView chatHeadThreadButtonView2 = (ChatHeadThreadButtonView) it.next();
                    if (chatHeadThreadButtonView2.state != computeChatHeadState) {
                        chatHeadThreadButtonView2.state = computeChatHeadState;
                        chatHeadThreadButtonView2.refreshDrawableState();
                    }
                }
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        Preconditions2.checkNotNullAt(motionEvent, 0);
        ChatHeadWindowManager chatHeadWindowManager = this.chatHeadManager;
        int i = ChatHeadWindowManager.LONG_PRESS_DELAY_MS;
        Handler handler = chatHeadWindowManager.handler;
        if (handler != null) {
            // Message 12 fires after LONG_PRESS_DELAY_MS unless a scroll or fling removes it
            // first. Storing the touch point comes after queueing so the offsets below use this
            // event's coordinates.
            handler.sendEmptyMessageDelayed(12, i);
            this.touchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
            ChatHeadThreadButtonView topChatHead = getTopChatHead();
            if (topChatHead != null) {
                ChatHeadAnimator chatHeadAnimator = topChatHead.animator;
                float f = this.touchX;
                TransitionState transitionState = chatHeadAnimator.xState;
                // Example: a touch at x=300 with the head's x spring at 260 gives offsetX=40. A
                // later scroll to x=350 then places the head at 310.
                this.offsetX = f - (float) transitionState.spring.position;
                TransitionState transitionState3 = chatHeadAnimator.yState;
                this.offsetY = this.touchY - (float) transitionState3.spring.position;
                TransitionState transitionState2 = this.positionSpring;
                // Zeroing positionSpring and stopping the head's animations and x/y motion keeps
                // leftover spring movement from fighting the finger.
                transitionState2.setCurrentValue(0.0d);
                transitionState2.resetMotion();
                ChatHeadAnimator.resetAnimations(chatHeadAnimator);
                transitionState.resetMotion();
                transitionState3.resetMotion();
                // Cleared so that the first onScroll of this gesture performs the one-time drag
                // setup.
                chatHeadWindowManager.isDragging = false;
                return true;
            }
            // Throws when there is no top head. The throw below covers a missing handler.
            throw CollectionFactory.createNullIllegalState("Required value was null.");
        }
        throw CollectionFactory.createNullIllegalState("Required value was null.");
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Only the second event is checked. The first one is not read here.
        Preconditions2.checkNotNullAt(motionEvent2, 1);
        ChatHeadThreadButtonView chatHead = getTopChatHead();
        if (chatHead != null) {
            Integer state = chatHead.state;
            Integer activeState = LazyMode.ACTIVE;
            // A fling is ignored while the top head is in LazyMode.ACTIVE. The method then returns
            // false, so the detector sees it as unhandled.
            if (state != activeState) {
                ChatHeadWindowManager chatHeadWindowManager = this.chatHeadManager;
                int i = ChatHeadWindowManager.LONG_PRESS_DELAY_MS;
                Handler handler = chatHeadWindowManager.handler;
                if (handler != null) {
                    handler.removeMessages(12);
                    ChatHeadsFullView chatHeadsFullView = chatHeadWindowManager.chatHeadsFullView;
                    if (chatHeadsFullView != null) {
                        ChatHeadCloseTargetView closeTargetView2 = chatHeadsFullView.getCloseTargetView();
                        // Closing branch: logging and persisting run before any removal, so both
                        // see the full chatHeads list.
                        if (ChatHeadWindowManager.isFlingToClose(motionEvent2, chatHeadWindowManager, f, f2)) {
                            ChatHeadWindowManager.logFlingEvent(chatHeadWindowManager, this.chatHeads, "fling_to_close");
                            ChatHeadWindowManager.persistChatHeads(chatHeadWindowManager, this.chatHeads);
                            Iterator it = this.chatHeads.iterator();
                            while (it.hasNext()) {
                                ChatHeadThreadButtonView chatHeadThreadButtonView = (ChatHeadThreadButtonView) it.next();
                                Preconditions2.checkNotNullValue(chatHeadThreadButtonView);
                                ThreadKey threadKey = chatHeadThreadButtonView.threadKey;
                                // A head without a thread key is only warned about and stays in
                                // the lists. The bubble check after this block still runs for it.
                                if (threadKey == null) {
                                    Logger4.warn(ChatHeadWindowManager.class, "flingAwayChatHead: threadKey is null; cannot remove chat head");
                                } else {
                                    ChatHeadItems chatHeadItems = chatHeadWindowManager.chatHeadItems;
                                    if (chatHeadItems == null) {
                                        throw CollectionFactory.createNullIllegalState("Required value was null.");
                                    } else if (ChatHeadItems.containsKey(chatHeadItems, threadKey)) {
                                        // The head leaves the primary list and listeners are
                                        // notified before the copy is updated.
                                        chatHeadItems.removeChatHead(threadKey);
                                        ChatHeadWindowManager.notifyChatHeadsChanged(chatHeadWindowManager);
                                        ChatHeadItems chatHeadItemsCopy = chatHeadWindowManager.chatHeadItemsCopy;
                                        // The view found in the copy may be a different object
                                        // from the dragged head. That view is unbound and taken
                                        // out of windowContainer, while the dragged head only
                                        // loses its touch listener so no further gestures reach
                                        // it.
                                        ChatHeadThreadButtonView findChatHead = chatHeadItemsCopy.findChatHead(threadKey);
                                        chatHeadItemsCopy.removeChatHead(threadKey);
                                        chatHeadThreadButtonView.setOnTouchListener(null);
                                        if (findChatHead != null) {
                                            ViewGroup viewGroup = chatHeadWindowManager.windowContainer;
                                            if (viewGroup != null) {
                                                findChatHead.unbind();
                                                viewGroup.removeView(findChatHead);
                                                findChatHead.setOnTouchListener(null);
                                            } else {
                                                throw CollectionFactory.createNullIllegalState("Required value was null.");
                                            }
                                        }
                                        // Kept here until the ChatHeadCloseRunnable attached below
                                        // removes the entry with the matching thread key after the
                                        // fling animation completes.
                                        chatHeadWindowManager.removedChatHeads.add(chatHeadThreadButtonView);
                                        chatHeadWindowManager.chatHeadCache.evict(threadKey);
                                        chatHeadWindowManager.threadSummaries.remove(threadKey);
                                        chatHeadWindowManager.threadAvatars.remove(threadKey);
                                        ChatHeadsFullView chatHeadsFullView2 = chatHeadWindowManager.chatHeadsFullView;
                                        if (chatHeadsFullView2 != null) {
                                            ChatHeadCloseTargetView closeTargetView3 = chatHeadsFullView2.getCloseTargetView();
                                            ChatHeadAnimator chatHeadAnimator = ((AnimatableChatHeadView) chatHeadThreadButtonView).animator;
                                            // Horizontal target that centres the head on screen.
                                            // Example: a 1080 px screen and a 120 px head give 540
                                            // - 60 = 480.
                                            float screenWidth = (ChatHeadWindowManager.getScreenWidth(chatHeadWindowManager) / 2.0f) - (chatHeadWindowManager.chatHeadWidth / 2.0f);
                                            if (closeTargetView3 != null) {
                                                // Subtracting half the head height puts the head's
                                                // centre, not its top edge, at the close target's
                                                // computed Y.
                                                float computeCloseTargetY = ChatHeadUtils.computeCloseTargetY(closeTargetView3) - (chatHeadWindowManager.chatHeadHeight / 2.0f);
                                                if (chatHeadThreadButtonView.state != activeState) {
                                                    chatHeadThreadButtonView.state = activeState;
                                                    chatHeadThreadButtonView.refreshDrawableState();
                                                }
                                                // The head is forced into the active state before
                                                // animating. Both axes are pinned after the fling
                                                // starts. ChatHeadCloseRunnable runs through
                                                // DirectExecutor once the fling future completes.
                                                SettableFuture animateFling = chatHeadAnimator.animateFling(screenWidth, computeCloseTargetY, f, f2);
                                                chatHeadAnimator.xState.pinned = true;
                                                chatHeadAnimator.yState.pinned = true;
                                                animateFling.addListener(new ChatHeadCloseRunnable(closeTargetView3, chatHeadWindowManager, chatHeadThreadButtonView), DirectExecutor.INSTANCE);
                                            } else {
                                                throw CollectionFactory.createNullIllegalState("Required value was null.");
                                            }
                                        } else {
                                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                                        }
                                    }
                                }
                                // If this head owns a visible bubble, the bubble is flung with the
                                // fling velocities passed as both target and velocity, then
                                // pinned.
                                if (ChatHeadWindowManager.isBubbleForKey(chatHeadWindowManager, chatHeadThreadButtonView.threadKey)) {
                                    BubbleView bubbleView = chatHeadWindowManager.bubbleView;
                                    if (bubbleView != null && bubbleView.isVisible) {
                                        ChatHeadAnimator chatHeadAnimator2 = bubbleView.animator;
                                        if (chatHeadAnimator2 != null) {
                                            chatHeadAnimator2.animateFling(f, f2, f, f2);
                                            chatHeadAnimator2.xState.pinned = true;
                                            TransitionState transitionState = chatHeadAnimator2.yState;
                                            transitionState.pinned = true;
                                        }
                                    }
                                }
                            }
                            // After the loop the close target is shown if hidden, moved to its
                            // horizontal centre and computed Y, and the remaining heads are laid
                            // out.
                            if (closeTargetView2 != null) {
                                if (!closeTargetView2.isVisible) {
                                    ChatHeadCloseTargetView.show(closeTargetView2);
                                }
                                ChatHeadCloseTargetView.showAt(closeTargetView2, closeTargetView2.getWidth() / 2, ChatHeadUtils.computeCloseTargetY(closeTargetView2));
                            }
                            ChatHeadWindowManager.layoutChatHeads(chatHeadWindowManager);
                            return true;
                        }
                        // Non-closing branch: the close pull is released and the close target
                        // hidden before the head is flung home.
                        this.positionSpring.setTarget(0.0d);
                        if (closeTargetView2 != null) {
                            closeTargetView2.hideAnimated();
                        }
                        PathCalculator positioningStrategy = ChatHeadWindowManager.getPositioningStrategy(chatHeadWindowManager);
                        ChatHeadThreadButtonView topChatHead = getTopChatHead();
                        if (topChatHead == null) {
                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                        }
                        ThreadKey threadKey2 = topChatHead.threadKey;
                        // Stays -1 when the head has no thread key. That index is passed as is to
                        // getStartPoint.
                        int indexOfKey = -1;
                        if (threadKey2 != null) {
                            ChatHeadItems chatHeadItems2 = chatHeadWindowManager.chatHeadItems;
                            if (chatHeadItems2 != null) {
                                indexOfKey = chatHeadItems2.indexOfKey(threadKey2);
                            } else {
                                throw CollectionFactory.createNullIllegalState("Required value was null.");
                            }
                        }
                        ChatHeadAnimator chatHeadAnimator3 = ((AnimatableChatHeadView) topChatHead).animator;
                        // Collapsed only: the heads jump to a projected landing point. x =
                        // clamp(x0 + 0.17*vx, -0.25*(W - headWidth), W + 0.25*(W - headWidth)),
                        // and y moves by (x - x0)/vx*vy because the 0.17 factors cancel. Example:
                        // W=1080, width 120, x0=500, vx=2000, vy=1000 gives x=840 within [-240,
                        // 1320] and y0+170. Clamping scales the y shift by the same ratio.
                        if (!chatHeadWindowManager.expanded) {
                            int screenWidth2 = ChatHeadWindowManager.getScreenWidth(chatHeadWindowManager);
                            int screenWidth3 = ChatHeadWindowManager.getScreenWidth(chatHeadWindowManager) - chatHeadWindowManager.chatHeadWidth;
                            float f3 = (float) chatHeadAnimator3.xState.spring.position;
                            float f4 = (float) chatHeadAnimator3.yState.spring.position;
                            float f5 = screenWidth3 * 0.25f;
                            float min = Math.min(Math.max(-f5, f * 0.17f + f3), screenWidth2 + f5);
                            ChatHeadWindowManager.moveChatHeads(chatHeadWindowManager, min, f4 + (min - f3) / 0.17f / f * f2 * 0.17f);
                        }
                        // In both modes the first head is then flung toward its slot's start point
                        // with the release velocity.
                        ChatHeadThreadButtonView firstChatHead = (ChatHeadThreadButtonView) this.chatHeads.get(0);
                        PointF point = positioningStrategy.getStartPoint(indexOfKey);
                        ((AnimatableChatHeadView) firstChatHead).animator.animateFling(point.x, point.y, f, f2);
                        ChatHeadWindowManager.layoutChatHeads(chatHeadWindowManager);
                        // A visible bubble belonging to that head is flung toward (0,0) and
                        // collapsed. Both paths return true.
                        if (ChatHeadWindowManager.isBubbleForKey(chatHeadWindowManager, firstChatHead.threadKey)) {
                            BubbleView bubbleView2 = chatHeadWindowManager.bubbleView;
                            if (bubbleView2 != null && bubbleView2.isVisible) {
                                ChatHeadAnimator chatHeadAnimator4 = bubbleView2.animator;
                                if (chatHeadAnimator4 != null) {
                                    chatHeadAnimator4.animateFling(0.0f, 0.0f, f, f2);
                                }
                                BubbleView.setExpanded(bubbleView2, false);
                                return true;
                            }
                        }
                        return true;
                    }
                    throw CollectionFactory.createNullIllegalState("Required value was null.");
                }
                throw CollectionFactory.createNullIllegalState("Required value was null.");
            }
            return false;
        }
        throw CollectionFactory.createNullIllegalState("Required value was null.");
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Preconditions2.checkNotNullAt(motionEvent2, 1);
        ChatHeadThreadButtonView chatHead = getTopChatHead();
        if (chatHead != null) {
            ChatHeadWindowManager chatHeadWindowManager = this.chatHeadManager;
            int i3 = ChatHeadWindowManager.LONG_PRESS_DELAY_MS;
            Handler handler = chatHeadWindowManager.handler;
            if (handler != null) {
                // Cancels the pending message 12, as onFling does.
                handler.removeMessages(12);
                // The latest touch point is stored before any position is derived, because
                // updateChatHeadStates reads these fields too.
                this.touchX = motionEvent2.getX();
                this.touchY = motionEvent2.getY();
                boolean isBubbleForKey = ChatHeadWindowManager.isBubbleForKey(chatHeadWindowManager, chatHead.threadKey);
                ChatHeadsFullView chatHeadsFullView = chatHeadWindowManager.chatHeadsFullView;
                if (chatHeadsFullView != null) {
                    ChatHeadCloseTargetView closeTargetView = chatHeadsFullView.getCloseTargetView();
                    // First scroll after onDown. The manager is marked dragging, the gesture
                    // tracker is reset, listeners and avatars are updated, and the drag starts.
                    // The bubble is attached to the head, and a scroll listener is installed on
                    // the close target.
                    if (!chatHeadWindowManager.isDragging) {
                        chatHeadWindowManager.isDragging = true;
                        chatHeadWindowManager.gestureTracker.reset();
                        ChatHeadWindowManager.notifyChatHeadsChanged(chatHeadWindowManager);
                        ChatHeadWindowManager.updateAvatarsForScroll(chatHeadWindowManager);
                        ChatHeadWindowManager.startDrag(chatHeadWindowManager, chatHead);
                        if (isBubbleForKey) {
                            BubbleView bubbleView = chatHeadWindowManager.bubbleView;
                            if (bubbleView != null) {
                                ThreadKey threadKey = chatHead.threadKey;
                                int indexOfKey = -1;
                                if (threadKey != null) {
                                    ChatHeadItems chatHeadItems = chatHeadWindowManager.chatHeadItems;
                                    if (chatHeadItems != null) {
                                        indexOfKey = chatHeadItems.indexOfKey(threadKey);
                                    } else {
                                        throw CollectionFactory.createNullIllegalState("Required value was null.");
                                    }
                                }
                                PointF point = ChatHeadWindowManager.getPositioningStrategy(chatHeadWindowManager).getStartPoint(indexOfKey);
                                ChatHeadAnimator chatHeadAnimator2 = ((AnimatableChatHeadView) chatHead).animator;
                                // The bubble follows the head at the negated slot start point.
                                // Example: a start point of (100, 200) attaches it with offset
                                // (-100, -200).
                                float negX = -point.x;
                                float negY = -point.y;
                                Preconditions2.checkNotNullAt(chatHeadAnimator2, 0);
                                if (bubbleView.isVisible) {
                                    ChatHeadAnimator chatHeadAnimator3 = bubbleView.animator;
                                    if (chatHeadAnimator3 != null) {
                                        chatHeadAnimator3.attachTo(chatHeadAnimator2, negX, negY);
                                    }
                                    BubbleView.setAnimating(bubbleView, false);
                                }
                            }
                        }
                        if (closeTargetView != null) {
                            closeTargetView.scrollListener = new ChatHeadScrollListener(this);
                        }
                    }
                    // f8 and f9 are the head's top-left and f10 and f11 its centre. The centre
                    // drives the close target and the containment test below.
                    float f8 = this.touchX - this.offsetX;
                    float f9 = this.touchY - this.offsetY;
                    float f10 = chatHeadWindowManager.chatHeadWidth / 2.0f + f8;
                    float f11 = chatHeadWindowManager.chatHeadHeight / 2.0f + f9;
                    if (closeTargetView != null) {
                        closeTargetView.moveTo(f10, f11);
                    }
                    if (chatHeadWindowManager.expanded) {
                        PathCalculator positioningStrategy = chatHeadWindowManager.positioningStrategy;
                        if (positioningStrategy != null) {
                            int findNearestPoint = positioningStrategy.findNearestPoint(f8, f9);
                            ChatHeadItems chatHeadItems2 = chatHeadWindowManager.chatHeadItems;
                            if (chatHeadItems2 != null) {
                                // The nearest slot is clamped to [0, size-1]. Example: nearest 7
                                // with 5 heads gives 4, and a negative result gives 0.
                                int max = Math.max(0, Math.min(findNearestPoint, chatHeadItems2.chatHeads.size() - 1));
                                if (max != this.positionIndex) {
                                    ThreadKey threadKey2 = chatHead.threadKey;
                                    // chatHeadItems and its copy get the same new index so they
                                    // stay in step. positionIndex updates even when no reorder was
                                    // needed.
                                    if (threadKey2 != null && chatHeadItems2.indexOfKey(threadKey2) != max) {
                                        chatHeadItems2.setIndexOf(threadKey2, max);
                                        chatHeadWindowManager.chatHeadItemsCopy.setIndexOf(threadKey2, max);
                                        ChatHeadWindowManager.layoutChatHeads(chatHeadWindowManager);
                                    }
                                    this.positionIndex = max;
                                    // After a reorder the bubble is reattached to whichever head
                                    // is now chatHeadAtTop, at that head's own slot offset.
                                    if (isBubbleForKey) {
                                        ChatHeadThreadButtonView chatHeadAtTop = chatHeadWindowManager.chatHeadAtTop;
                                        if (chatHeadAtTop != null) {
                                            ThreadKey threadKey3 = chatHeadAtTop.threadKey;
                                            int i = threadKey3 != null ? chatHeadItems2.indexOfKey(threadKey3) : -1;
                                            PointF point2 = ChatHeadWindowManager.getPositioningStrategy(chatHeadWindowManager).getStartPoint(i);
                                            BubbleView bubbleView2 = chatHeadWindowManager.bubbleView;
                                            if (bubbleView2 != null) {
                                                ChatHeadAnimator chatHeadAnimator4 = ((AnimatableChatHeadView) chatHeadAtTop).animator;
                                                float negX2 = -point2.x;
                                                float negY2 = -point2.y;
                                                Preconditions2.checkNotNullAt(chatHeadAnimator4, 0);
                                                if (bubbleView2.isVisible) {
                                                    ChatHeadAnimator bubbleAnimator = bubbleView2.animator;
                                                    if (bubbleAnimator != null) {
                                                        bubbleAnimator.attachTo(chatHeadAnimator4, negX2, negY2);
                                                    }
                                                }
                                            } else {
                                                throw CollectionFactory.createNullIllegalState("Required value was null.");
                                            }
                                        } else {
                                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                                        }
                                    }
                                }
                            } else {
                                throw CollectionFactory.createNullIllegalState("Required value was null.");
                            }
                        } else {
                            // An expanded manager with no positioning strategy fails with this
                            // message and throws.
                            Preconditions2.failWithMessage("lineChatHeadPositioningStrategy");
                            throw Std.createAndThrow();
                        }
                    }
                    TransitionState transitionState;
                    double target;
                    // Inside the close target: spring state CLOSE with target 1. Otherwise: IDLE
                    // with target 0. updateChatHeadStates then re-evaluates the head states
                    // against the new target.
                    if (closeTargetView != null && closeTargetView.containsPoint(f10, f11)) {
                        transitionState = this.positionSpring;
                        transitionState.setState(ChatHeadWindowManager.SPRING_STATE_CLOSE);
                        target = 1.0d;
                    } else {
                        transitionState = this.positionSpring;
                        transitionState.setState(ChatHeadWindowManager.SPRING_STATE_IDLE);
                        target = 0.0d;
                    }
                    transitionState.setTarget(target);
                    updateChatHeadStates();
                    return true;
                }
                throw CollectionFactory.createNullIllegalState("Required value was null.");
            }
            throw CollectionFactory.createNullIllegalState("Required value was null.");
        }
        throw CollectionFactory.createNullIllegalState("Required value was null.");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        ChatHeadThreadButtonView topChatHead = getTopChatHead();
        if (topChatHead != null) {
            // Only a head with a thread key is logged and reported through onChatHeadTapped. That
            // call receives the key, the last activity timestamp, a source string chosen by
            // expanded, and the avatar name. The close-target hide below runs in either case.
            ThreadKey threadKey = topChatHead.threadKey;
            if (threadKey != null) {
                ChatHeadWindowManager chatHeadWindowManager = this.chatHeadManager;
                int i = ChatHeadWindowManager.LONG_PRESS_DELAY_MS;
                ChatHeadUtils.logClickPoint((AnalyticsLogger7) ServiceLocator7.getLazy(chatHeadWindowManager.analyticsLoggerProvider), chatHeadWindowManager.userSession, chatHeadWindowManager, "tap_chat_head");
                String str;
                if (chatHeadWindowManager.expanded) {
                    str = "chathead_click_expended";
                } else {
                    str = "chathead_click_collapsed";
                }
                ChatHeadThreadButtonView chatHeadThreadButtonView = getTopChatHead();
                if (chatHeadThreadButtonView == null) {
                    throw CollectionFactory.createNullIllegalState("Required value was null.");
                }
                ChatHeadWindowManager.onChatHeadTapped(chatHeadWindowManager, threadKey, chatHeadThreadButtonView.lastActivityTimestamp, str, chatHeadThreadButtonView.avatarName);
            }
            ChatHeadWindowManager chatHeadWindowManager2 = this.chatHeadManager;
            int i2 = ChatHeadWindowManager.LONG_PRESS_DELAY_MS;
            ChatHeadsFullView chatHeadsFullView = chatHeadWindowManager2.chatHeadsFullView;
            if (chatHeadsFullView != null) {
                // The closeTargetView field is tried first and getCloseTargetView() second. When
                // both are null the tap still returns true without hiding anything.
                ChatHeadCloseTargetView chatHeadCloseTargetView = chatHeadsFullView.closeTargetView;
                if (chatHeadCloseTargetView == null) {
                    chatHeadCloseTargetView = chatHeadsFullView.getCloseTargetView();
                    if (chatHeadCloseTargetView == null) {
                        return true;
                    }
                }
                chatHeadCloseTargetView.hideAnimated();
                return true;
            }
            throw CollectionFactory.createNullIllegalState("Required value was null.");
        }
        throw CollectionFactory.createNullIllegalState("Required value was null.");
    }
}
