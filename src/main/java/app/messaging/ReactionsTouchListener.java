/*
 * Handles touches in one of two ways, chosen by type. Type 0 hit-tests a
 * FastMessageReactionsPanelView's row of reaction items, tracks the pressed item across events,
 * sends a reaction through the overlay fragment on release, and gives haptic feedback whenever the
 * pressed item changes. Every other type forwards the event to a multi-participant view's gesture
 * handler unless the grid's layout manager is loading or scrollable. The panel's pressedItem,
 * isTracking, isOverflowSlot and longPressed fields carry state from one event to the next.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.reactions.FastMessageReactionsPanelView;
import com.facebook.messaging.reactions.MessageReactionsOverlayFragment;
import com.facebook.messaging.rtc.incall.impl.multiparticipant.MultiParticipantView;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import dalvik.annotation.optimization.NeverInline;

public final class ReactionsTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the reactions-panel branch, and every other value selects the participant-grid
     * branch.
     */
    public final int type;
    public final Object target;
    public final Object source;

    @NeverInline
    public ReactionsTouchListener(Object source, Object target, int type) {
        this.type = type;
        this.target = target;
        this.source = source;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                FastMessageReactionsPanelView fastMessageReactionsPanelView = (FastMessageReactionsPanelView) this.target;
                // A disabled panel returns false so the touch is not consumed.
                if (!fastMessageReactionsPanelView.enabled) {
                    return false;
                }
                // The original action is saved for the end of the method: on ACTION_DOWN (0),
                // isTracking is cleared and false is returned, so the view's own onTouchEvent
                // still receives the event.
                int action = motionEvent.getAction();
                FbUserSession session = (FbUserSession) this.source;
                Preconditions2.assertNotNull(v);
                handled:
                {
                    // Action 3 is ACTION_CANCEL: the pressed item is dropped, and the hit test and
                    // release handling are skipped.
                    if (motionEvent.getAction() == 3) {
                        fastMessageReactionsPanelView.pressedItem = null;
                        FastMessageReactionsPanelView.resetState(fastMessageReactionsPanelView);
                        fastMessageReactionsPanelView.invalidate();
                    } else {
                        // The previous pressed item is kept so that the block at the end can
                        // detect a change and give feedback only then.
                        ReactionItem reactionItem = fastMessageReactionsPanelView.pressedItem;
                        fastMessageReactionsPanelView.pressedItem = null;
                        float rawX = motionEvent.getRawX();
                        float rawY = motionEvent.getRawY();
                        // When useTransform is set, matrixMapper fills transformPoints from the
                        // event, and entries 0 and 1 replace the raw x and y.
                        if (fastMessageReactionsPanelView.useTransform) {
                            float[] fArr = fastMessageReactionsPanelView.transformPoints;
                            if (fArr == null) {
                                throw CollectionFactory.createIllegalState("Required value was null.");
                            }
                            MatrixMapper matrixMapper = (MatrixMapper) ServiceLocator7.get(fastMessageReactionsPanelView.mapperProvider);
                            float[] fArr2 = fastMessageReactionsPanelView.transformPoints;
                            if (fArr2 == null) {
                                throw CollectionFactory.createIllegalState("Required value was null.");
                            }
                            matrixMapper.map(motionEvent, v, fArr2);
                            float[] fArr3 = fastMessageReactionsPanelView.transformPoints;
                            Preconditions2.assertNotNull(fArr3);
                            rawX = fArr3[0];
                            float[] fArr4 = fastMessageReactionsPanelView.transformPoints;
                            Preconditions2.assertNotNull(fArr4);
                            rawY = fArr4[1];
                        }
                        boolean isRtl = LayoutDirectionUtil.isRtl(ViewContexts.getContext(fastMessageReactionsPanelView));
                        int[] iArr = new int[2];
                        fastMessageReactionsPanelView.getLocationOnScreen(iArr);
                        int i = iArr[1];
                        // The hit band runs from the view's top on screen down by topOffset plus
                        // bottomPadding, and touchSlop extends it further below.
                        int i2 = fastMessageReactionsPanelView.topOffset + i + fastMessageReactionsPanelView.bottomPadding;
                        int i3 = -1;
                        // A touch outside the band leaves i3 at -1 and pressedItem null.
                        if (rawY >= i) {
                            if (rawY <= i2 + fastMessageReactionsPanelView.touchSlop) {
                                Drawable drawable = fastMessageReactionsPanelView.backgroundDrawable;
                                if (drawable == null) {
                                    Preconditions2.checkInitialized("backgroundDrawable");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                int itemsStart = drawable.getBounds().left + iArr[0] + fastMessageReactionsPanelView.leftPadding;
                                // Slots are itemWidth plus itemSpacing wide and start half a
                                // spacing before the first item. With itemsStart 100, spacing 20
                                // and width 80, x 250 gives (250 - 90) / 100 = 1. Because the
                                // division truncates toward zero, x 40 gives -50 / 100 = 0 and
                                // still lands on the first item.
                                int itemSpacing = fastMessageReactionsPanelView.itemSpacing;
                                // Slot under the touch point, counted from the first item
                                int i4 = ((int) rawX - (itemsStart - itemSpacing / 2)) / (fastMessageReactionsPanelView.itemWidth + itemSpacing);
                                // RTL mirrors the slot as length minus slot: with 6 items, slot 0
                                // becomes 6, the position just past the last item, and slot 6
                                // becomes 0.
                                if (isRtl) {
                                    i4 = fastMessageReactionsPanelView.reactionItems.length - i4;
                                }
                                // The slot just past the last item counts as the overflow slot
                                // only when isReactionsEnabled is true.
                                fastMessageReactionsPanelView.isOverflowSlot = FastMessageReactionsPanelView.isReactionsEnabled(session, fastMessageReactionsPanelView) && i4 == fastMessageReactionsPanelView.reactionItems.length;
                                ReactionItem[] reactionItems = fastMessageReactionsPanelView.reactionItems;
                                // Only an index inside the array sets pressedItem and i3; the
                                // overflow slot and negative slots leave both unset.
                                if (i4 <= reactionItems.length - 1 && i4 >= 0) {
                                    i3 = i4;
                                    fastMessageReactionsPanelView.pressedItem = reactionItems[i4];
                                }
                            }
                        }
                        selection:
                        {
                            // With reactions enabled and no item hit, the overflow slot acts only
                            // if no item was hit since the last down. On release (action 1) it
                            // reports selectedKey, and then it exits before the feedback check.
                            if (FastMessageReactionsPanelView.isReactionsEnabled(session, fastMessageReactionsPanelView)) {
                                if (i3 == -1) {
                                    if (fastMessageReactionsPanelView.isOverflowSlot && !fastMessageReactionsPanelView.isTracking) {
                                        if (motionEvent.getAction() == 1) {
                                            ReactionsListener reactionsListener = fastMessageReactionsPanelView.selectionListener;
                                            if (reactionsListener != null) {
                                                reactionsListener.onReactionSelected(fastMessageReactionsPanelView.selectedKey);
                                            }
                                        }
                                        FastMessageReactionsPanelView.resetState(fastMessageReactionsPanelView);
                                        fastMessageReactionsPanelView.invalidate();
                                        break handled;
                                    }
                                    break selection;
                                }
                                // Hitting an item marks tracking, so the overflow slot stays
                                // inactive until the next ACTION_DOWN clears it.
                                fastMessageReactionsPanelView.isTracking = true;
                            } else if (i3 < 0) {
                                break selection;
                            }
                            // Release handling: action 1 is ACTION_UP.
                            if (motionEvent.getAction() == 1) {
                                ReactionItem reactionItem2 = fastMessageReactionsPanelView.pressedItem;
                                // Releasing over an item whose scale has not grown past 1.0
                                // cancels without sending; for example, scale 1.0 cancels and 1.2
                                // continues.
                                if (reactionItem2 != null && !(reactionItem2.animationState.scaleSpec.scale > 1.0d)) {
                                    fastMessageReactionsPanelView.pressedItem = null;
                                    FastMessageReactionsPanelView.resetState(fastMessageReactionsPanelView);
                                    fastMessageReactionsPanelView.invalidate();
                                    break handled;
                                }
                                // longPressed is set on every release that reaches here, even with
                                // no pressed item.
                                fastMessageReactionsPanelView.longPressed = true;
                                if (reactionItem2 != null) {
                                    MessageReactionsOverlayViewRefHolder messageReactionsOverlayViewRefHolder = fastMessageReactionsPanelView.overlayHolder;
                                    if (messageReactionsOverlayViewRefHolder != null) {
                                        String str = reactionItem2.key;
                                        Preconditions2.checkParam(str, 0);
                                        FragmentRef fragmentRef = messageReactionsOverlayViewRefHolder.view.fragmentRef;
                                        if (fragmentRef != null) {
                                            MessageReactionsOverlayFragment messageReactionsOverlayFragment = (MessageReactionsOverlayFragment) fragmentRef.fragment;
                                            Capabilities capabilities = MessageReactionsOverlayFragment.CAPABILITIES;
                                            // str2 starts as null when the checker accepts the key
                                            // and as the key otherwise; a granted permission below
                                            // replaces it with the key.
                                            String str2 = messageReactionsOverlayFragment.reactionChecker.check(str) ? null : str;
                                            Integer mode = null;
                                            ThreadSummary threadSummary = messageReactionsOverlayFragment.summary;
                                            FbUserSession fbUserSession = messageReactionsOverlayFragment.session;
                                            if (threadSummary != null && fbUserSession != null) {
                                                ServiceLocator7.ensureOpen(messageReactionsOverlayFragment.lifecycleLock);
                                                Message message = messageReactionsOverlayFragment.message;
                                                if (message == null) {
                                                    throw CollectionFactory.createIllegalState("Required value was null.");
                                                }
                                                ThreadKey threadKey = message.threadKey;
                                                Capabilities capabilities2 = MessageReactionsOverlayFragment.CAPABILITIES;
                                                // Only when the thread summary and session exist and
                                                // the permission check passes is a mode chosen,
                                                // MODE_ALL or MODE_NONE by the checker's result.
                                                if (ReactionPermissions.isAllowed(threadSummary.participants, fbUserSession, threadKey, capabilities2, threadSummary.cachedFlag)) {
                                                    mode = messageReactionsOverlayFragment.reactionChecker.check(str) ? LazyMode.MODE_ALL : LazyMode.MODE_NONE;
                                                    str2 = str;
                                                }
                                            }
                                            // The source label is "long_tap" when sourceTag is set
                                            // and a table string otherwise. The fourth argument
                                            // carries the key only when str2 is null.
                                            messageReactionsOverlayFragment.sendReaction(mode, str2, messageReactionsOverlayFragment.sourceTag == null ? StringTable13.getStringByIndex(1132) : "long_tap", str2 == null ? str : null, null);
                                        }
                                    }
                                }
                                // The panel state is reset after every release that reaches this
                                // point, whether or not a reaction was sent.
                                FastMessageReactionsPanelView.resetState(fastMessageReactionsPanelView);
                            }
                        }
                        int length = fastMessageReactionsPanelView.reactionItems.length;
                        // This is a reference comparison, so moving onto a different item and
                        // moving off every item both count as a change and trigger reset, redraw
                        // and haptic feedback.
                        if (reactionItem != fastMessageReactionsPanelView.pressedItem) {
                            FastMessageReactionsPanelView.resetState(fastMessageReactionsPanelView);
                            fastMessageReactionsPanelView.invalidate();
                            fastMessageReactionsPanelView.performHapticFeedback(3);
                            if (i3 >= 0 && i3 < length) {
                                ReactionDrawableProvider2 reactionDrawableProvider2 = fastMessageReactionsPanelView.drawableProvider;
                                if (reactionDrawableProvider2 == null) {
                                    throw CollectionFactory.createIllegalState("Required value was null.");
                                }
                                String str3 = fastMessageReactionsPanelView.reactionItems[i3].key;
                                Preconditions2.checkParam(str3, 0);
                                ServiceLocator7.ensureOpen(reactionDrawableProvider2.fallbackRegistry);
                                // The key is announced only when EmojiUtil reports that it is made
                                // entirely of emoji.
                                if (EmojiUtil.isFullyEmoji(str3)) {
                                    ViewResetter.announceText(fastMessageReactionsPanelView, str3);
                                }
                            }
                        }
                    }
                }
                if (action == 0) {
                    fastMessageReactionsPanelView.isTracking = false;
                    return false;
                }
                return true;
            default:
                ListLayoutManager listLayoutManager = ((ParticipantGridView) this.source).layoutManager;
                // The event is left unconsumed while the grid's layout manager is loading or
                // scrollable, or when there is no event; otherwise the handler's result is
                // returned.
                if (listLayoutManager.isLoading() || listLayoutManager.isScrollable() || motionEvent == null) {
                    return false;
                }
                return ((GestureHandler) ServiceLocator7.get(((MultiParticipantView) this.target).touchHandler)).onTouchEvent(motionEvent);
        }
    }
}
