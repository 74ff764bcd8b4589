/*
 * Ends a drag on the status bubble layout and returns all drag state to rest. The invoke argument
 * becomes a boolean flag. The handler reads the shared source index, emoji flag and highlighted
 * index, resets the animated bindings of the dragged and highlighted items, then clears the shared
 * controllers and notifies the layout's callbacks. Emoji drags and ordinary drags use parallel
 * sets of binding lists, and the emoji flag picks which set is touched. The controllers are the
 * same objects the touch listener writes during a drag, so their values must be read here before
 * they are reset.
 */
package app.messaging;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DragEndHandler extends Lambda implements Function1 {
    public final List $dragAlphaBindings;
    public final List $dragElevationBindings;
    public final AnimatorController $dragHighlightedIndex;
    public final AnimatorController $dragIsEmoji;
    public final List $dragScaleBindings;
    public final AnimatorController $dragSourceIndex;
    public final List $dragTranslationXBindings;
    public final List $dragTranslationYBindings;
    public final List $emojiDragAlphaBindings;
    public final List $emojiDragElevationBindings;
    public final List $emojiDragScaleBindings;
    public final List $emojiDragTranslationXBindings;
    public final List $emojiDragTranslationYBindings;
    public final MutableStateHolder2 $hideRemoveButtonsWhileDragging;
    public final AnimatorController $isDragging;
    public final AnimatorController $isOverTrash;
    public final AnimatorController $trashDropView;
    public final StatusBubbleLayout this$0;

    public DragEndHandler(AnimatorController animatorController, AnimatorController animatorController2,
                          AnimatorController animatorController3, AnimatorController animatorController4,
                          AnimatorController animatorController5, AnimatorController animatorController6,
                          MutableStateHolder2 mutableStateHolder2, StatusBubbleLayout statusBubbleLayout,
                          List list1, List list2,
                          List list3, List list4,
                          List list5, List list6,
                          List list7, List list8,
                          List list9, List list10) {
        super(1);
        this.$dragSourceIndex = animatorController;
        this.$dragIsEmoji = animatorController2;
        this.$emojiDragTranslationXBindings = list1;
        this.$dragTranslationXBindings = list2;
        this.$emojiDragTranslationYBindings = list3;
        this.$dragTranslationYBindings = list4;
        this.$emojiDragScaleBindings = list5;
        this.$dragScaleBindings = list6;
        this.$emojiDragAlphaBindings = list7;
        this.$dragAlphaBindings = list8;
        this.$emojiDragElevationBindings = list9;
        this.$dragElevationBindings = list10;
        this.$dragHighlightedIndex = animatorController3;
        this.$isOverTrash = animatorController4;
        this.this$0 = statusBubbleLayout;
        this.$isDragging = animatorController5;
        this.$trashDropView = animatorController6;
        this.$hideRemoveButtonsWhileDragging = mutableStateHolder2;
    }

    @Override
    public Object invoke(Object obj) {
        List list;
        List list2;
        List list3;
        List list4;
        List list5;
        List list6;
        // The argument becomes the flag that decides, further down, whether the dragged item's
        // alpha is left at 0.0 instead of being restored.
        boolean z = CollectionFactory.toBoolean(obj);
        // The source index and emoji flag are copied into locals because both controllers are
        // reset further down. The rightSlot call at the end still needs their values from the
        // drag.
        int readIndex = AudienceStoreAccessor.readIndex(this.$dragSourceIndex);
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
        if (readBoolean) {
            list5 = this.$emojiDragElevationBindings;
        } else {
            list5 = this.$dragElevationBindings;
        }
        // Bindings are only touched for indices 0..2, so a source index of -1 (no drag) or 3 and
        // above skips the reset. Translation and elevation go back to the zeroFloat value, and
        // scale and alpha go back to the oneFloat value.
        if (readIndex >= 0 && readIndex < 3) {
            AnimatedAlpha translationX = ViewUtils2.getListItem(list, readIndex);
            Float zeroFloat = ThreadViewHelper.zeroFloat();
            translationX.setValue(zeroFloat);
            ((AnimatedAlpha) ViewUtils2.getListItem(list2, readIndex)).setValue(zeroFloat);
            AnimatedAlpha scale = ViewUtils2.getListItem(list3, readIndex);
            Float oneFloat = ProviderFactory.oneFloat();
            scale.setValue(oneFloat);
            ((AnimatedAlpha) ViewUtils2.getListItem(list4, readIndex)).setValue(oneFloat);
            ((AnimatedAlpha) ViewUtils2.getListItem(list5, readIndex)).setValue(zeroFloat);
        }
        int readIndex2 = AudienceStoreAccessor.readIndex(this.$dragHighlightedIndex);
        // The highlighted drop target was dimmed during the drag, so its alpha goes back to 1.0.
        // The index is read again from the controller, which still holds the value checked here.
        if (readIndex2 >= 0 && readIndex2 < 3) {
            ViewHelpers.setFloatValue(ViewUtils2.getListItem(list4,
                    AudienceStoreAccessor.readIndex(this.$dragHighlightedIndex)), 1.0f);
        }
        // This runs after the reset above so that, when the flag is true, the source's alpha ends
        // at 0.0 rather than at the value just restored.
        if (z && readIndex >= 0 && readIndex < 3) {
            ViewHelpers.setFloatValue(ViewUtils2.getListItem(list4, readIndex), 0.0f);
        }
        // isOverTrash is cleared and onItemChanged is told false before the drag flags are reset.
        // The source and highlighted indices go back to -1, the same "none" value that the bounds
        // checks above reject.
        Boolean falseValue = CollectionFactory.falseValue();
        this.$isOverTrash.setValue(falseValue);
        Function1 onItemChanged = this.this$0.onItemChanged;
        if (onItemChanged != null) {
            onItemChanged.invoke(falseValue);
        }
        this.$isDragging.setValue(falseValue);
        this.$dragSourceIndex.setValue(-1);
        this.$dragIsEmoji.setValue(falseValue);
        this.$dragHighlightedIndex.setValue(-1);
        StatusBubbleLayout statusBubbleLayout2 = this.this$0;
        SuspendFunction2 suspendFunction2 = statusBubbleLayout2.rightSlot;
        // rightSlot gets false and the item at the old source index. The item is looked up in
        // emojiItems or items using the emoji flag read before the reset. The index may be -1 if
        // no drag was active, and what getItemAt returns for it is passed on unchecked.
        if (suspendFunction2 != null) {
            if (readBoolean) {
                list6 = statusBubbleLayout2.state.emojiItems;
            } else {
                list6 = statusBubbleLayout2.state.items;
            }
            suspendFunction2.invoke(falseValue, ListUtils.getItemAt(list6, readIndex));
        }
        // The trash drop view controller is reset, and the remove buttons are shown again by
        // setting the hide flag to false.
        this.$trashDropView.reset();
        this.$hideRemoveButtonsWhileDragging.setValue(falseValue);
        return Unit.INSTANCE;
    }
}
