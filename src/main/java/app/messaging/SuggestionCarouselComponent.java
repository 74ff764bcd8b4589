/*
 * Renders a suggestion row that shows either the selected suggestion or a carousel placeholder,
 * driven by a selected-index state and an animator. The suggestion list is built from the state's
 * source. Keys are made for the current and next index, and an effect is given the list, animator,
 * index state, size and the inverse of the carousel check. Each step runs inside its own pushScope
 * with a catch that pops before rethrowing. The result's box uses the animator through a callback
 * and the finished animation value.
 */
package app.messaging;

import android.view.animation.DecelerateInterpolator;

import com.meta.metaai.imagine.service.model.ImagineSuggestion;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SuggestionCarouselComponent extends BaseComponent {
    public ComponentBox padding;
    public DataState state;
    public Function1 onSelect;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        context.pushScope(-1388698710, 0);
        MutableStateHolder2 selectedIndex;
        try {
            selectedIndex = ComponentQuery.queryMutableState(context, 160);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.pushScope(-1388698709, 0);
        AnimatorController queryAnimator;
        try {
            queryAnimator = ComponentQuery.queryAnimator(context, 159);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        // state is dereferenced here, so it must be non-null; its value may be any source type.
        SuggestionSource suggestionSource = this.state.value;
        context.pushScope(-1388698708, 0);
        List list;
        try {
            // The source is the only key.
            list = ComponentFactory2.createList(context, new ErrorArgs(33, suggestionSource, this, context), new Object[]{suggestionSource});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        boolean isCarousel = suggestionSource instanceof CarouselSource;
        boolean notCarousel = !isCarousel;
        int size = list.size();
        String format = StringFormatter3.format("suggestion_transition_key", selectedIndex.getValue());
        // Next key wraps around: with size 3 and selected index 2 it is built from 0. Size 0 gives
        // null and also avoids the remainder by zero, which would throw ArithmeticException.
        String concatStringInt = size > 0 ? Strings2.concatStringInt("suggestion_transition_key", (UiHelpers.unboxInt(selectedIndex) + 1) % size) : null;
        context.pushScope(-1388698707, 0);
        float floatValue;
        try {
            PressAnimation createKey = AnimationFactory.createKey(format, concatStringInt);
            // The finished value is read before the interpolator is registered, and it is used for
            // both padding arguments below.
            floatValue = AnimationFinisher.getFinishedValue(createKey, AnimationType2.DEFAULT);
            // A DecelerateInterpolator with 750 is registered on the key built from the current
            // and next index.
            UiHelpers.setInterpolatorAndRegister(new DecelerateInterpolator(), context, createKey, 750);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        context.pushScope(-1388698706, 0);
        try {
            // The boolean and size are passed both to the transition and as the effect's key
            // array.
            EffectRunner.run(context, new SuggestionTransition(list, queryAnimator, selectedIndex, size, 3, notCarousel), new Object[]{Boolean.valueOf(notCarousel), Integer.valueOf(size)});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        ComponentBox withPadding = ColumnFactory.withPadding(BoxBuilder.withSize(BoxUtils.wrapBox(this.padding), null, Float.valueOf(1.0f), null, null), CallbackFactory.createCallback(queryAnimator, 167), floatValue, floatValue);
        Alignment2 alignment2 = Alignment2.CENTER;
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        int unboxInt = UiHelpers.unboxInt(selectedIndex);
        if (!isCarousel) {
            // An index outside 0 to size - 1 adds nothing; with an empty list size - 1 is -1, so
            // every index fails this check.
            if (unboxInt >= 0 && unboxInt <= size - 1) {
                SuggestionEntry entry = (SuggestionEntry) list.get(unboxInt);
                if (entry != null) {
                    ImagineSuggestion imagineSuggestion = entry.suggestion;
                    if (imagineSuggestion != null) {
                        BaseStyle base = ComponentBox.BASE_STYLE;
                        ComponentBox createStyledBox = ContainerUtils.createStyledBox(context.componentContext, base, format);
                        // Entries are cast to ImagineItem, so a list entry of another
                        // SuggestionEntry type would throw ClassCastException.
                        int i = ((ImagineItem) entry).index;
                        Function1 selectCallback = this.onSelect;
                        // onSelect is only required to be non-null on this path; the carousel
                        // branch never reads it.
                        Preconditions2.checkNotNull(selectCallback, 2);
                        SuggestionItem suggestionItem = new SuggestionItem();
                        suggestionItem.suggestion = imagineSuggestion;
                        suggestionItem.index = i;
                        suggestionItem.onSelect = selectCallback;
                        suggestionItem.box = createStyledBox;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        newArrayList.add(suggestionItem);
                    }
                }
            }
        } else {
            ComponentBox withWidth = BoxUtils.widthPercent(ComponentBox.BASE_STYLE, 40.0f);
            // The carousel branch adds a 40 percent wide item with weight 1, and its flag is set
            // when the source is a CarouselSourceExtra.
            newArrayList.add(new TransitionItem(BoxBuilder.withWeight(withWidth, 1.0f), EmptyTransition.INSTANCE, suggestionSource instanceof CarouselSourceExtra));
        }
        // With a non-carousel source and an invalid selection, the result has no children.
        return new ComponentResult(withPadding, null, null, null, alignment3, alignment2, null, null, newArrayList, false);
    }
}
