/*
 * Builds a modifier that turns "product_action" spans of a styled text into accessibility actions
 * and, when a secondary callback exists, a pointer handler. It finds the spans and drops any whose
 * first visible character is drawn fully transparent. It collects the matching actions and labels
 * each one with the formatter taken from composition locals. It then remembers a list of action
 * items, plus the placement and pointer blocks built from that list. The callbacks are held in
 * remembered states, so the lambdas created here read the latest callbacks without being rebuilt.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.text.BidiFormatter;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;

public abstract class ProductActionsBuilder {
    public static final Modifier buildProductActions(GroupComposer composer, Modifier modifier, SelectionAnchor styledText, Function0 function0, Function1 function1, Function1 function2) {
        Object firstVisible;
        int z = BooleanUtils2.isPairChanged(modifier, function0) ? 1 : 0;
        composer.openGroup(-1292771329);
        // With neither callback there is nothing to act on, so the modifier is returned unchanged.
        if (function1 == null && function2 == null) {
            LayoutHelpers.setFlagOnState(composer, z != 0);
            return modifier;
        }
        // Spans are searched from index z, which is 0 or 1 depending on isPairChanged, up to the
        // end of the text.
        List spans = styledText.findSpans("product_action", z, styledText.length());
        if (spans.isEmpty()) {
            LayoutHelpers.setFlagOnState(composer, z != 0);
            return modifier;
        } else {
            MutableState function0State = RememberedState.remember(composer, function0);
            MutableState function1State = RememberedState.remember(composer, function1);
            MutableState function2State = RememberedState.remember(composer, function2);
            ProvidableCompositionLocal clockKey = ClockLocals.value;
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            Object clockHolder = LocalHelpers.consume(composerImpl, clockKey);
            Function1 labelFunction = (Function1) LocalHelpers.consume(composerImpl, LabelLocals.formatter);
            FormatHolder formatHolder = (FormatHolder) LocalHelpers.consume(composerImpl, FormatLocals.value);
            ArrayList newArrayList = CollectionFactory.newArrayList();
            outer:
            for (Object item : spans) {
                SpanRange range = (SpanRange) item;
                // The span's indices are scanned in order for the first character that is neither
                // U+2060 nor reported invisible; for a span [3,7) whose index 3 holds U+2060 and
                // index 4 a letter, the result is 4. A span made only of invisible characters
                // yields null and is dropped entirely.
                Iterator it = MathUtils.intRange(range.start, range.end).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        firstVisible = null;
                        break;
                    }
                    Object next = it.next();
                    int index = CollectionFactory.toIndex(next);
                    // Word joiners and other invisible characters do not count as visible text
                    if (styledText.charAt(index) != '\u2060' && !EmojiHelpers.isInvisibleChar(styledText.charAt(index))) {
                        firstVisible = next;
                        break;
                    }
                }
                Number number = (Number) firstVisible;
                if (number != null) {
                    // When excluded is null the empty list is used instead, so no span can be
                    // hidden.
                    List list = styledText.excluded;
                    if (list == null) {
                        list = EmptyLists.instance;
                    }
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        for (SpanRange span : (List<SpanRange>) list) {
                            // Each excluded range that contains the first visible index is
                            // checked; a foreground colour that is set (not UNSET) and has alpha 0
                            // skips the whole span through the labelled continue.
                            if (span.start <= number.intValue() && number.intValue() < span.end) {
                                ForegroundStyle foreground = ((StyleSpan) span.style).foreground;
                                // Skip actions whose text is drawn fully transparent
                                if (foreground.getColor() != ColorUtil.UNSET && ColorUtil.alphaOf(foreground.getColor()) == 0.0f) {
                                    continue outer;
                                }
                            }
                        }
                    }
                    newArrayList.add(item);
                }
            }
            HashSet newHashSet = CollectionFactory.newHashSet();
            AbstractCollection newArrayList2 = CollectionFactory.newArrayList();
            for (SpanRange range2 : (ArrayList<SpanRange>) newArrayList) {
                // collectMatching fills newArrayList2 from the kept spans, and newHashSet is
                // shared across all the calls.
                EventMatcher.collectMatching(range2.style, range2, newHashSet, newArrayList2);
            }
            ArrayList newArrayList3 = CollectionFactory.newArrayList();
            for (SpanRange range3 : (AbstractCollection<SpanRange>) newArrayList2) {
                Object obj = range3.style;
                // Without a label formatter, or when it returns null for a style, the span gets no
                // action. Each label is wrapped by BidiFormatter so that right-to-left or mixed
                // text keeps its direction inside the primary and secondary formatted strings.
                if (labelFunction != null) {
                    String str = (String) labelFunction.invoke(obj);
                    if (str != null) {
                        String unicodeWrap = BidiFormatter.getInstance().unicodeWrap(str);
                        Function1 primaryFormat = formatHolder.primary;
                        Preconditions2.checkResult(unicodeWrap);
                        newArrayList3.add(new ValueTriple(obj, primaryFormat.invoke(unicodeWrap), formatHolder.secondary.invoke(unicodeWrap)));
                    }
                }
            }
            boolean isNonNull = CollectionFactory.isNonNull(function1);
            boolean isNonNull2 = CollectionFactory.isNonNull(function2);
            boolean changedValue = composer.changedValue(newArrayList3);
            boolean changedBooleans = BooleanStateFactory.changedBooleans(composer, composer.changedBool(isNonNull), changedValue, isNonNull2);
            Object rememberedValue = GroupComposerImpl.rememberedValue(composerImpl);
            // The action list is rebuilt only on first composition, when the labels change, or
            // when either callback switches between null and non-null. Changes to the callbacks
            // themselves reach the actions through the remembered states.
            if (changedBooleans || rememberedValue == ComposerEmpty.empty) {
                ArrayList actions = CollectionFactory.newArrayList();
                rememberedValue = actions;
                for (ValueTriple triple : (ArrayList<ValueTriple>) newArrayList3) {
                    String str2 = (String) triple.first;
                    String str3 = (String) triple.second;
                    String str4 = (String) triple.third;
                    ListBuilder builder = ListCopier2.create();
                    if (function1 != null) {
                        // Primary actions pass z to StringCallback2, while secondary ones always
                        // pass 1; both carry the style value str2.
                        StringCallback2 primaryCallback = new StringCallback2(str2, function1State, z);
                        builder.add(new ActionItem(str3, primaryCallback));
                    }
                    if (function2 != null) {
                        StringCallback2 secondaryCallback = new StringCallback2(str2, function2State, 1);
                        builder.add(new ActionItem(str4, secondaryCallback));
                    }
                    // Each triple adds its primary action before its secondary one, and the
                    // triples keep their order.
                    EnumSubList.addAllInto(ListCopier2.build(builder), actions);
                }
                GroupComposerImpl.updateRememberedValue(composerImpl, rememberedValue);
            }
            List list2 = (List) rememberedValue;
            boolean changedRef = composer.changedRef(list2);
            Object rememberedValue2 = GroupComposerImpl.rememberedValue(composerImpl);
            // A new PlacementBlock is made only when the remembered list is a different instance,
            // which happens exactly when the list above was rebuilt.
            if (changedRef || rememberedValue2 == ComposerEmpty.empty) {
                rememberedValue2 = new PlacementBlock(list2, 136);
                GroupComposerImpl.updateRememberedValue(composerImpl, rememberedValue2);
            }
            Modifier result = LayoutHelpers.focusModifier(modifier, rememberedValue2, z != 0);
            // The pointer handler is added only when a secondary callback exists and at least one
            // action received a label.
            if (function2 != null && !newArrayList3.isEmpty()) {
                boolean changedMixedE = HatchBridgeKt.changedMixedE(composer, clockHolder, function2State, function1State, composer.changedValue(function0State));
                Object rememberedValue3 = GroupComposerImpl.rememberedValue(composerImpl);
                if (changedMixedE || rememberedValue3 == ComposerEmpty.empty) {
                    rememberedValue3 = new ActionLambda(1, function0State, function2State, function1State, clockHolder);
                    GroupComposerImpl.updateRememberedValue(composerImpl, rememberedValue3);
                }
                result = LayoutHelpers.pointerInputModifier(result, rememberedValue3, clockHolder);
            }
            GroupComposerImpl.setFlag(composerImpl, z != 0);
            return result;
        }
    }
}
