/*
 * Handles touch events while a status bubble item is being dragged: it moves the item, tracks
 * whether it is over the trash, highlights the drop target and finishes the drag on release. Each
 * call reads the shared isDragging, emoji, source and highlighted-index controllers, picks the
 * emoji or ordinary binding lists, and branches on the motion action. Move events update
 * translation, trash state and highlight. An up event either removes the item over the trash or
 * moves it to a new slot. Cancel and up both finish by calling resetDragState with whether the
 * item was dropped on the trash. The result is true when the event was handled.
 */
package app.messaging;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DragTouchListener3 extends Lambda implements Function1 {
    public final List $dragAlphaBindings;
    public final AnimatorController $dragHighlightedIndex;
    public final AnimatorController $dragIsEmoji;
    public final List $dragScaleBindings;
    public final AnimatorController $dragSourceIndex;
    public final List $dragTranslationXBindings;
    public final List $dragTranslationYBindings;
    public final List $emojiDragAlphaBindings;
    public final List $emojiDragScaleBindings;
    public final List $emojiDragTranslationXBindings;
    public final List $emojiDragTranslationYBindings;
    public final AnimatorController $isDragging;
    public final AnimatorController $isOverTrash;
    public final AnimatorController $touchDownRawX;
    public final AnimatorController $touchDownRawY;
    public final AnimatorController $trashDropView;
    /**
     * Passed to nearestRadialIndex for emoji drags only. Ordinary drags use nearestLayoutIndex,
     * which does not take it.
     */
    public final float $profileImageSize;
    public final StatusBubbleLayout this$0;
    /**
     * Called at the end of each up or cancel to clear the drag. Its boolean argument is true only
     * when an up event handed an item off over the trash.
     */
    public final Function1 $resetDragState;

    public DragTouchListener3(AnimatorController animatorController, AnimatorController animatorController2,
                              AnimatorController animatorController3, AnimatorController animatorController4,
                              AnimatorController animatorController5, AnimatorController animatorController6,
                              AnimatorController animatorController7, AnimatorController animatorController8,
                              StatusBubbleLayout statusBubbleLayout, List list1,
                              List list2, List list3,
                              List list4, List list5,
                              List list6, List list7,
                              List list8,
                              Function1 function1, float f) {
        super(1);
        this.$isDragging = animatorController;
        this.$dragIsEmoji = animatorController2;
        this.$emojiDragTranslationXBindings = list1;
        this.$dragTranslationXBindings = list2;
        this.$emojiDragTranslationYBindings = list3;
        this.$dragTranslationYBindings = list4;
        this.$emojiDragScaleBindings = list5;
        this.$dragScaleBindings = list6;
        this.$emojiDragAlphaBindings = list7;
        this.$dragAlphaBindings = list8;
        this.$touchDownRawX = animatorController3;
        this.$touchDownRawY = animatorController4;
        this.$dragSourceIndex = animatorController5;
        this.this$0 = statusBubbleLayout;
        this.$profileImageSize = f;
        this.$trashDropView = animatorController6;
        this.$isOverTrash = animatorController7;
        this.$dragHighlightedIndex = animatorController8;
        this.$resetDragState = function1;
    }

    @Override
    public Object invoke(Object obj) {
        List list;
        List list2;
        List list3;
        List list4;
        TouchEvent clickEvent2 = (TouchEvent) obj;
        Preconditions2.requireNonNullAt(clickEvent2, 0);
        MotionEvent motionEvent = clickEvent2.getMotionEvent();
        // With no drag in progress, the event is reported as not handled and nothing below touches
        // the bindings.
        if (!ListUtils.isActive(this.$isDragging)) {
            return Boolean.FALSE;
        }
        // The same emoji flag selects all four lists, so the lists used in one drag always come
        // from the same set.
        boolean readBoolean = ListUtils.isActive(this.$dragIsEmoji);
        if (readBoolean) {
            list = this.$emojiDragTranslationXBindings;
        } else {
            list = this.$dragTranslationXBindings;
        }
        if (readBoolean) {
            list2 = this.$emojiDragTranslationYBindings;
        } else {
            list2 = this.$dragTranslationYBindings;
        }
        if (readBoolean) {
            list3 = this.$emojiDragScaleBindings;
        } else {
            list3 = this.$dragScaleBindings;
        }
        if (readBoolean) {
            list4 = this.$emojiDragAlphaBindings;
        } else {
            list4 = this.$dragAlphaBindings;
        }
        // 1 = ACTION_UP, 2 = ACTION_MOVE, 3 = ACTION_CANCEL
        int action = motionEvent.getAction();
        // Any action other than move, up or cancel returns false. Cancel ends the drag with a
        // false flag, so the item is not treated as dropped on the trash.
        if (action != 2) {
            if (action != 1) {
                if (action != 3) {
                    return Boolean.FALSE;
                }
                this.$resetDragState.invoke(Boolean.FALSE);
                return Boolean.TRUE;
            }
            // droppedOnTrash starts true and is cleared on every path except one: the release is
            // over the trash and an item is found at the source index.
            boolean droppedOnTrash = true;
            int readIndex = AudienceStoreAccessor.readIndex(this.$dragSourceIndex);
            float width = ViewUtils2.getViewWidth(clickEvent2.getView());
            float height = ViewUtils2.getViewHeight(clickEvent2.getView());
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            float touchSlop = AudienceStoreAccessor.touchSlop(clickEvent2.getView().getContext());
            View view = (View) TrayCardLogic.unwrapValue(this.$trashDropView);
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            // The trash hit test uses raw screen coordinates and the current isOverTrash value.
            // The slot search uses view-local x and y.
            boolean isTouchNearView = StatusBubbleLayout.isTouchNearView(view, rawX, rawY,
                    ListUtils.isActive(this.$isOverTrash));
            if (isTouchNearView && readIndex >= 0) {
                // Vibrates for 50 ms at the default amplitude when the vibrator service is
                // available.
                Object systemService = clickEvent2.getView().getContext().getSystemService("vibrator");
                if (systemService instanceof Vibrator) {
                    Vibrator vibrator = (Vibrator) systemService;
                    if (vibrator != null) {
                        vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
                    }
                }
                BubbleState bubbleState = this.this$0.state;
                List items;
                if (readBoolean) {
                    items = bubbleState.emojiItems;
                } else {
                    items = bubbleState.items;
                }
                Object itemAt = ListUtils.getItemAt(items, readIndex);
                // The item goes to onItemMoved if that callback is set, otherwise to
                // onItemRemoved. A null item at the index means nothing is handed off and the flag
                // becomes false.
                if (itemAt != null) {
                    StatusBubbleLayout statusBubbleLayout4 = this.this$0;
                    Function1 function1 = statusBubbleLayout4.onItemMoved;
                    (function1 == null ? statusBubbleLayout4.onItemRemoved : function1).invoke(itemAt);
                } else {
                    droppedOnTrash = false;
                }
            } else {
                BubbleState bubbleState2 = this.this$0.state;
                int targetIndex;
                // Off the trash, the release point picks a target slot: radially for emoji items
                // and by layout for the rest, each given the current item count. A negative
                // target, or the source slot itself, means no move.
                if (readBoolean) {
                    int size = bubbleState2.emojiItems.size();
                    targetIndex = StatusBubbleLayout.nearestRadialIndex(x, y, width, height, touchSlop,
                            this.$profileImageSize, size);
                } else {
                    targetIndex = StatusBubbleLayout.nearestLayoutIndex(x, y, width, height,
                            bubbleState2.items.size());
                }
                if (targetIndex >= 0 && targetIndex != readIndex) {
                    StatusBubbleLayout.vibrateShort(clickEvent2.getView().getContext());
                    StatusBubbleLayout statusBubbleLayout9 = this.this$0;
                    // Emoji moves go to bottomSlot and ordinary moves go to topSlot, with the
                    // source and target indices. A null slot skips the call, but the short
                    // vibration has already run.
                    SuspendFunction2 suspendFunction2 = readBoolean ? statusBubbleLayout9.bottomSlot : statusBubbleLayout9.topSlot;
                    if (suspendFunction2 != null) {
                        ViewHelpers.invokeWithIndex(readIndex, suspendFunction2, targetIndex);
                    }
                }
                droppedOnTrash = false;
            }
            // Up always consumes the event and resets drag state, passing the trash result.
            ProviderFactory.invokeWithFlag(droppedOnTrash, this.$resetDragState);
            return Boolean.TRUE;
        }
        // On move, the item follows the finger by the offset between the stored touch-down raw
        // position and the current raw position. The offset is applied only for source indices
        // 0..2.
        float deltaFrom = BundleReader.delta(this.$touchDownRawX, motionEvent.getRawX());
        float deltaFrom2 = BundleReader.delta(this.$touchDownRawY, motionEvent.getRawY());
        int readIndex2 = AudienceStoreAccessor.readIndex(this.$dragSourceIndex);
        if (readIndex2 >= 0 && readIndex2 < 3) {
            AnimatedAlpha item = ViewUtils2.getListItem(list, readIndex2);
            ViewHelpers.setFloatValue(item, deltaFrom);
            AnimatedAlpha item2 = ViewUtils2.getListItem(list2, readIndex2);
            ViewHelpers.setFloatValue(item2, deltaFrom2);
        }
        float width2 = ViewUtils2.getViewWidth(clickEvent2.getView());
        float height2 = ViewUtils2.getViewHeight(clickEvent2.getView());
        float x2 = motionEvent.getX();
        float y2 = motionEvent.getY();
        float touchSlop2 = AudienceStoreAccessor.touchSlop(clickEvent2.getView().getContext());
        // The target slot is recomputed on each move the same way as on release, so the highlight
        // matches where a release would land.
        BubbleState bubbleState3 = this.this$0.state;
        int i;
        if (readBoolean) {
            int size = bubbleState3.emojiItems.size();
            i = StatusBubbleLayout.nearestRadialIndex(x2, y2, width2, height2, touchSlop2,
                    this.$profileImageSize, size);
        } else {
            i = StatusBubbleLayout.nearestLayoutIndex(x2, y2, width2, height2, bubbleState3.items.size());
        }
        View view2 = (View) TrayCardLogic.unwrapValue(this.$trashDropView);
        float rawX2 = motionEvent.getRawX();
        float rawY2 = motionEvent.getRawY();
        boolean isTouchNearView2 = StatusBubbleLayout.isTouchNearView(view2, rawX2, rawY2,
                ListUtils.isActive(this.$isOverTrash));
        boolean readBoolean2 = (Boolean) TrayCardLogic.unwrapValue(this.$isOverTrash);
        // Trash feedback fires only on transitions. Entering the trash sets isOverTrash, shrinks
        // the item to 0.85 scale and 0.5 alpha, tells onItemChanged true and vibrates. Leaving it
        // sets 1.05 scale and 0.9 alpha and tells onItemChanged false. Staying inside or outside
        // changes nothing.
        if (isTouchNearView2) {
            if (!readBoolean2) {
                this.$isOverTrash.setValue(Boolean.TRUE);
                if (readIndex2 >= 0 && readIndex2 < 3) {
                    AnimatedAlpha item3 = ViewUtils2.getListItem(list3, readIndex2);
                    ViewHelpers.setFloatValue(item3, 0.85f);
                    AnimatedAlpha item4 = ViewUtils2.getListItem(list4, readIndex2);
                    ViewHelpers.setFloatValue(item4, 0.5f);
                }
                if (this.this$0.onItemChanged != null) {
                    StatusBubbleLayout statusBubbleLayout12 = this.this$0;
                    statusBubbleLayout12.onItemChanged.invoke(Boolean.TRUE);
                }
                StatusBubbleLayout.vibrateShort(clickEvent2.getView().getContext());
            }
        } else if (readBoolean2) {
            this.$isOverTrash.setValue(Boolean.FALSE);
            if (readIndex2 >= 0 && readIndex2 < 3) {
                AnimatedAlpha item5 = ViewUtils2.getListItem(list3, readIndex2);
                ViewHelpers.setFloatValue(item5, 1.05f);
                AnimatedAlpha item6 = ViewUtils2.getListItem(list4, readIndex2);
                ViewHelpers.setFloatValue(item6, 0.9f);
            }
            if (this.this$0.onItemChanged != null) {
                StatusBubbleLayout statusBubbleLayout14 = this.this$0;
                statusBubbleLayout14.onItemChanged.invoke(Boolean.FALSE);
            }
        }
        // Only one target is dimmed at a time. Example: with source 0, old highlight 1 and new
        // target 2, slot 1 goes back to 1.0 alpha, slot 2 drops to 0.6, and 2 is stored. If the
        // target is negative or equals the source, the old highlight is restored and -1 is stored.
        int readIndex3 = AudienceStoreAccessor.readIndex(this.$dragHighlightedIndex);
        if (i < 0 || i == readIndex2) {
            if (readIndex3 >= 0 && readIndex3 < 3) {
                AnimatedAlpha item7 = ViewUtils2.getListItem(list4, readIndex3);
                ViewHelpers.setFloatValue(item7, 1.0f);
            }
            i = -1;
        } else {
            if (readIndex3 >= 0 && readIndex3 != i && readIndex3 < 3) {
                AnimatedAlpha item8 = ViewUtils2.getListItem(list4, readIndex3);
                ViewHelpers.setFloatValue(item8, 1.0f);
            }
            // A target index of 3 or more is still stored as the highlight but gets no alpha
            // change, since bindings are only touched for 0..2.
            if (i < 3) {
                AnimatedAlpha item9 = ViewUtils2.getListItem(list4, i);
                ViewHelpers.setFloatValue(item9, 0.6f);
            }
        }
        ViewUtils2.applyIndex(this.$dragHighlightedIndex, i);
        return Boolean.TRUE;
    }
}
